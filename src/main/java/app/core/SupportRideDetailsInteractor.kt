/*
 * Drives a ride-details screen inside support. On attach it loads the latest ride history entry
 * and the net-price flag into the state store. It then maps screen effects from that store to back
 * navigation, to opening a support subcategory, and to toggling the net-price and error-toast
 * flags. A separate collector detaches the subcategory child when that child asks to navigate
 * back. The back-press handler also detaches it when no child consumes the press first.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import cab.snapp.driver.support.units.supportRideDetails.api.SupportRideDetailsActions
import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions
import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions.NAVIGATE_BACK
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SupportRideDetailsInteractor :
    BaseLoggingInteractor<SupportRideDetailsInteractor, SupportRideDetailsRouter, SupportRideDetailsInteractor.RideDetailsView, SupportRideDetailsDataProvider>() {

    interface RideDetailsView : BaseView

    override fun getSavedInstanceState(): Bundle?
        = null

    override fun getSavedInstanceTag(): String
        = "RideDetails_TAG"

    @Inject
    lateinit var supportSubcategoryActions: SharedEventFlow<SupportSubcategoryActions>

    @Inject
    lateinit var state: StateStore<SupportRideDetailsUiState, ScreenEffect>

    @Inject
    lateinit var rideDetailsActions: SharedEventFlow<SupportRideDetailsActions>

    @Inject
    lateinit var selectedCategory: SharedEventFlow<SupportCategory>

    @Inject
    lateinit var rideHistoryInfo: SharedEventFlow<RideHistoryInfo>

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        // Ride info and the net-price flag are pushed only when lastValue yields a ride; otherwise
        // the state is left unchanged.
        lastValue(flow = rideHistoryInfo)?.let {
            state.update(UpdateRideInfoAction(it))
            val showNetPrice = dataProvider.getShowNetPrice()
            state.update(UpdateShowNetPriceAction(showNetPrice))
        }

        state.collectEvents { effect ->
            when (effect) {
                ScreenEffect.Dismissed -> onBackButtonClicks()
                ScreenEffect.Reset -> onSupportButtonClicks()
                is ScreenEffect.ShowNewPrice -> showNewPrice(effect.newPrice)
                is ScreenEffect.ShowErrorToast -> showErrorToast(effect.showState)
            }
        }

        // Runs for the interactor's lifetime. Only NAVIGATE_BACK is handled, and other subcategory
        // actions are ignored.
        interactorScope.launch {
            supportSubcategoryActions.collect {
                when (it) {
                    NAVIGATE_BACK -> router.detachSupportSubcategory()
                }
            }
        }
    }

    internal suspend fun onBackButtonClicks() {
        rideDetailsActions.emit(SupportRideDetailsActions.NAVIGATION_BACK)
    }

    /**
     * The state changes first and the subcategory opens DELAY_TIME later, so with 1000L the router
     * call comes one second after ShowSubcategoryAction.
     */
    internal fun onSupportButtonClicks() {
        state.update(ShowSubcategoryAction())
        presenterScope.launch {
            delay(DELAY_TIME)
            router.openSupportSubcategory()
        }
    }

    internal fun showErrorToast(show: Boolean) {
        state.update(UpdateShowErrorToastAction(show))
    }

    internal fun showNewPrice(show: Boolean) {
        state.update(UpdateShowNetPriceAction(show))
    }

    override fun onBackPressed(): Boolean {
        // Order matters: a child gets the press first, then an attached subcategory is detached.
        // Returning false means this interactor did not handle the press.
        return if (router.anyChildHandleBackPress())
            true
        else {
            if (router.isSupportSubcategoryAttached()) {
                router.detachSupportSubcategory()
                true
            } else false
        }
    }

    companion object {
        /**
         * Milliseconds passed to delay before openSupportSubcategory.
         */
        const val DELAY_TIME = 1000L
    }
}
