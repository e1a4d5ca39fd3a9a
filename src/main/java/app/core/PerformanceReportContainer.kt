/*
 * Draws the performance report screen from the presenter's UI state and turns each user action
 * into a PerformanceReportEvent passed to presenterHandler.handleEvent. The navigation container
 * is stacked over the screen in the same full-size Box, and an error message in the state shows up
 * as a toast.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class PerformanceReportContainer(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<PerformanceReportUiState, PerformanceReportEvent>
) : PerformanceReportInteractor.PerformanceReportView, ComposeViewConstructor {

    companion object {
        const val COMPOSE_PERFORMANCE_REPORT_CONTAINER = "performanceReportContainer"
    }

    /**
     * The class implements ComposeViewConstructor itself, so it returns its own instance.
     */
    override val composeViewConstructor: ComposeViewConstructor get() {
        return this
    }

    @Composable
    override fun View() {
        // Because remember is keyed on presenterHandler, these lambdas keep the same identity
        // across recompositions until the handler changes.
        val onBackButtonClick = remember(presenterHandler) { { presenterHandler.handleEvent(PerformanceReportEvent.BackButtonClicked) } }
        val onDetailButtonClick = remember(presenterHandler) { { presenterHandler.handleEvent(PerformanceReportEvent.DetailsClicked) } }
        val onRatingButtonClick = remember(presenterHandler) { { presenterHandler.handleEvent(PerformanceReportEvent.RatingClicked) } }
        val onRetry = remember(presenterHandler) { { presenterHandler.handleEvent(PerformanceReportEvent.ReportFetchRequested) } }
        // Sends two events in a fixed order: StateUpdateRequested first, then RatingTooltipSeen.
        val onSeenRatingTooltip = remember(presenterHandler) {
            {
                presenterHandler.handleEvent(PerformanceReportEvent.StateUpdateRequested)
                presenterHandler.handleEvent(PerformanceReportEvent.RatingTooltipSeen)
            }
        }
        // No event clears errorMessage; the toast goes away on its own.
        val hideToast = remember { {} }
        // The state is collected only while the lifecycle is at least STARTED, and each new value
        // recomposes this view.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()

        Box(modifier = Modifier.fillMaxSize()) {
            PerformanceReportScreen(
                modifier = Modifier.fillMaxSize(),
                uiState = uiState.value,
                onBackButtonClick = onBackButtonClick,
                onDetailButtonClick = onDetailButtonClick,
                onRatingButtonClick = onRatingButtonClick,
                onRetry = onRetry,
                onSeenRatingTooltip = onSeenRatingTooltip
            )
            // Drawn after the screen, so it sits on top of it, and tagged with
            // COMPOSE_PERFORMANCE_REPORT_CONTAINER.
            Container(
                navigatorContainer = navigatorContainer,
                containerTag = COMPOSE_PERFORMANCE_REPORT_CONTAINER,
                modifier = Modifier.fillMaxSize()
            )
        }
        // Only text that is not whitespace shows a toast, so null, "" or "   " show nothing. The
        // untrimmed message is the one passed on.
        uiState.value.errorMessage?.let {
            it.trim().takeIf { message -> message.isNotBlank() }?.let {
                CheckShowToast(uiState.value.errorMessage, hideToast)
            }
        }
    }

    /**
     * The screen does not tint the status bar, so there is nothing to reset.
     */
    override fun resetStatusBarColor() {}

    override fun onAttach() {}

    override fun onDetach() {}
}
