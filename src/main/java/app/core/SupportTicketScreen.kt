/*
 * Compose view for the ride history list. It collects the presenter's UI state with lifecycle
 * awareness, turns user actions into RideHistoryListEvent values for the presenter, and renders
 * the paged ride list. Above the list it hosts a navigator container whose children slide in from
 * the bottom. It also applies the status bar color through the window preferences provider.
 */
package app.core

import core.WindowPreferencesApplier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow

class SupportTicketScreen(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<SupportRideHistoryListUiState, RideHistoryListEvent>,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>
) : RideHistoryListInteractor.RideHistoryListView, ComposeViewConstructor {

    override val composeViewConstructor: ComposeViewConstructor
        get() = this
    /**
     * This is a public var of the view interface, so it is assigned from outside this class. It is
     * passed unchanged to the list screen and may be null.
     */
    override var rideFlow: Flow<PagingData<RideHistoryInfo>>? = null

    @Composable
    override fun View() {
        // The state is collected only while the lifecycle is at least STARTED, and each new state
        // recomposes the screen.
        val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()

        // These lambdas are remembered with the presenter as key, so recompositions pass the same
        // instances and child composables can skip work. A different presenter yields new lambdas.
        val onBack = remember(presenterHandler) {
            {
                presenterHandler.handleEvent(RideHistoryListEvent.BackButtonClicked)
            }
        }
        val onShowDetailClick = remember(presenterHandler) {
            { rideHistoryInfo: RideHistoryInfo ->
                presenterHandler.handleEvent(RideHistoryListEvent.RideItemClicked(rideHistoryInfo))
            }
        }
        val onScreenShown = remember(presenterHandler) {
            {
                presenterHandler.handleEvent(RideHistoryListEvent.ScreenShown)
            }
        }

        BalyTheme {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.extraColors.background)
            ) {
                SupportRideHistoryListScreen(
                    uiState = uiState,
                    backButtonClick = onBack,
                    rideItemClick = onShowDetailClick,
                    onErrorDismissed = { presenterHandler.handleEvent(RideHistoryListEvent.ErrorToastDismissed) },
                    pagingData = rideFlow,
                )

                // The container is drawn after the list inside the same Box, so anything the
                // navigator attaches under this tag overlays the whole screen.
                Container(
                    navigatorContainer = navigatorContainer,
                    containerTag = SUPPORT_SUBMIT_TICKET_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom,
                )
            }

            setStatusBarColor(windowPreferencesApplier)
        }
    }

    override fun onAttach() {}

    override fun onDetach() {}

    companion object {
        /**
         * The overlay Container above uses this tag, and anything attached to that container must
         * use the same string.
         */
        const val SUPPORT_SUBMIT_TICKET_CONTAINER = "SUPPORT_SUBMIT_TICKET_CONTAINER"
    }
}
