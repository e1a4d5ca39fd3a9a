/*
 * Hosts the ride history feature in Compose by reading UI state from presenterHandler and turning
 * user actions into RideHistoryUiEvent values. It draws RideHistoryScreen with the paging flow
 * held in rideHistoryFlow, and stacks a full-size navigator container on top where ride details
 * slide in from the bottom. The class returns itself as its ComposeViewConstructor.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import kotlinx.coroutines.flow.Flow

internal class RideHistoryView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<RideHistoryUiState, RideHistoryUiEvent>
) : RideHistoryInteractor.RideHistoryView, ComposeViewConstructor {
    companion object {
        /**
         * Tag under which the overlay Container is registered with navigatorContainer inside View.
         */
        const val RIDE_DETAILS_CONTAINER = "RIDE_DETAILS_CONTAINER"
    }

    /**
     * A plain var that is set from outside, not Compose state, so assigning it does not by itself
     * trigger recomposition; if it is still null when View composes, RideHistoryScreen receives
     * null.
     */
    override var rideHistoryFlow: Flow<PagingData<RideHistoryInfo>>? = null

    /**
     * Attach and detach do nothing; all work happens during composition.
     */
    override fun onAttach() = Unit
    override fun onDetach() = Unit

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        // Lifecycle-aware collection, so updates are only gathered while the lifecycle is at least
        // STARTED.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        // Remembered with presenterHandler as the key, so each lambda keeps the same identity
        // across recompositions; a back press is reported as RideHistoryIdleEvent.
        val goBack: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(RideHistoryUiEvent.RideHistoryIdleEvent) }
        }
        val onClickRideHistoryCard: (RideHistoryInfo) -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(RideHistoryUiEvent.OnRideItemClicked(it)) }
        }
        val onDismissShowRideDetailsDialog: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(RideHistoryUiEvent.ErrorDismissed) }
        }

        BalyTheme {
            Box(
                modifier = Modifier
            ) {
                RideHistoryScreen(
                    uiState = uiState.value,
                    onBackButtonClick = goBack,
                    onRideItemClick = onClickRideHistoryCard,
                    onErrorDismissed = onDismissShowRideDetailsDialog,
                    pagingData = rideHistoryFlow
                )
                // Placed after the screen inside the Box, so the container is drawn above it and
                // fills the whole area.
                app.core.Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = RIDE_DETAILS_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
            }
            StatusBarColor()
        }
    }
}
