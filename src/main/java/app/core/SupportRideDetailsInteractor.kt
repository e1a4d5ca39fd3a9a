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
    BaseInteractor3<SupportRideDetailsInteractor, SupportRouter2, SupportRideDetailsInteractor.RideDetailsView, SupportRideDetailsDataProvider>() {

    interface RideDetailsView : BaseView

    override val savedInstanceState: Bundle?
        get() = null

    override val savedInstanceTag: String
        get() = "RideDetails_TAG"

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

        lastValue(flow = rideHistoryInfo)?.let {
            state.update(UpdateRideInfoAction(it))
            val showNetPrice = dataProvider.showNetPrice
            state.update(UpdateShowNetPriceAction(showNetPrice))
        }

        state.collectEvents { effect ->
            when (effect) {
                ScreenEffect.BackClicked -> onBackButtonClicks()
                ScreenEffect.SupportClicked -> onSupportButtonClicks()
                else -> Unit
            }
        }

        interactorScope.launch {
            supportSubcategoryActions.collect {
                when (it) {
                    NAVIGATE_BACK -> router.detachSupportSubcategory()
                }
            }
        }
    }

    private suspend fun onBackButtonClicks() {
        rideDetailsActions.emit(SupportRideDetailsActions.NAVIGATION_BACK)
    }

    private fun onSupportButtonClicks() {
        state.update(ShowSubcategoryAction())
        presenterScope.launch {
            delay(DELAY_TIME)
            router.openSupportSubcategory()
        }
    }

    private fun showErrorToast(show: Boolean) {
        state.update(UpdateShowErrorToastAction(show))
    }

    private fun showNewPrice(show: Boolean) {
        state.update(UpdateShowNetPriceAction(show))
    }

    override fun onBackPressed(): Boolean {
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
        const val DELAY_TIME = 1000L
    }
}
