/*
 * Compose view for the support ride history screen. It collects the presenter's UI state and
 * passes it, together with the presenter's callbacks, to SupportRideHistoryContent. A navigation
 * container for ride details is stacked above that list. The paged ride history flow is assigned
 * from outside through rideHistoryFlow, and the status bar colour is set on attach and reset on
 * detach.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData

import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

import javax.inject.Provider

class SupportRideHistoryView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<SupportRideHistoryUiState, RideHistoryAction>,
    private val windowPreferencesApplier: Provider<WindowPreferencesApplier>,
) : RideHistoryInteractor.RideHistoryView, ComposeViewConstructor {
    companion object {
        /**
         * Key that names the container slot where ride details are shown, passed to the Container
         * call below.
         */
        const val SUPPORT_RIDE_DETAILS_CONTAINER = "SUPPORT_RIDE_DETAILES_CONTAINER"
    }
    @Composable
    override fun View() {
        // Collects only while the lifecycle is at least started, so the state stops updating while
        // the screen is in the background.
        val state by presenterHandler.uiState.collectAsStateWithLifecycle()
        // Keyed on presenterHandler, so the same function references survive recomposition and are
        // recreated only when the handler changes.
        val onActionTriggered = remember(presenterHandler) { presenterHandler::triggerAction }
        val onRouteClick = remember(presenterHandler){ presenterHandler::onRouteClick }
        val onNeedPagingSelected = remember(presenterHandler){presenterHandler::onNeedPagingSelected}
        BalyTheme {
            Box(
                modifier = Modifier
            ) {
                // rideHistoryFlow is a plain property rather than Compose state, so a new
                // assignment appears only when something else recomposes this view.
                SupportRideHistoryContent.SupportRideHistoryScreen(
                    state = state,
                    onActionTriggered = onActionTriggered,
                    onRouteClick = onRouteClick,
                    onNeedPagingSelected = onNeedPagingSelected,
                    rideHistoryFlow = rideHistoryFlow
                )
                // Declared after the screen inside the Box, so the ride details container is drawn
                // on top and fills the whole area.
                Container(
                    navigatorContainer = navigatorContainer,
                    key = SUPPORT_RIDE_DETAILS_CONTAINER,
                    modifier = Modifier.fillMaxSize(),
                    animateType = AnimateType.SlideInFromBottom
                )
            }
        }
    }
    /**
     * Stays null until the owner assigns the paged flow.
     */
    override var rideHistoryFlow: DataStream<PagingData<RideHistoryInfo>>? = null
    override val composeViewConstructor: ComposeViewConstructor
        get() = this
    /**
     * Each attach reads the applier fresh from the Provider and does nothing when it is null.
     */
    override fun onAttach() {
        windowPreferencesApplier.get()?.applyWindowPreferences(
            StatusBarStyle.StatusBarColor(color = BalyColors.Gray02.toArgb())
        )
    }

    override fun onDetach() {
        windowPreferencesApplier.get()?.applyWindowPreferences(StatusBarStyle.ResetStatusBarColor())
    }
}
