package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.ridehistory.units.rideDetails.api.RideDetailsActions
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import javax.inject.Inject

/**
 * Ride details child of ride history: shows the ride the list put in the shared relay and reports
 * back presses to the list (which pops this screen).
 */
class RideHistoryDetailsComposables : BaseLoggingInteractor<RideHistoryDetailsComposables, RideDetailsRouter, RideHistoryDetailsComposables.ComposeViewCallbacks, NetPriceProvider>() {

    interface ComposeViewCallbacks : BaseView

    @Inject
    lateinit var rideDetailsActions: PublishRelay<RideDetailsActions>

    @Inject
    lateinit var rideHistoryInfo: BehaviorRelay<RideHistoryInfo>

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var state: StateStore<RideDetailsUiState, EmptyState>

    override fun getSavedInstanceTag(): String = "RideDetails_TAG"

    override fun getSavedInstanceState(): Bundle? = null

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        // A missing A/B config hides the net price.
        val showNetPrice = runCatching { dataProvider.showNetPrice }.getOrDefault(false)
        rideHistoryInfo.compose(bindToLifecycle()).subscribe { ride ->
            state.update { it.copy(rideHistoryInfo = ride, showNetPrice = showNetPrice) }
        }

        state.collectEvents {
            when (it) {
                // Back (toolbar or system): the ride history list pops this screen.
                is EmptyState.Idle -> rideDetailsActions.accept(RideDetailsActions.NAVIGATION_BACK)
                // Support for a ride is not reachable from ride history yet.
                else -> Unit
            }
        }
    }
}
