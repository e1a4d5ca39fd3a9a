package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Kotlin copy of RatingReportView.java (which stays out of the build): the rating report's
 * compose view. Every back button asks the interactor to close the report (RatingHidden, which
 * emits DETACHED); both retry buttons refetch (RatingDismissed).
 */
class RatingReportView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<RatingReportUIState, RideRatingState>
) : RatingReportInteractor.RatingReportView, ComposeViewConstructor {

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        BalyTheme(darkTheme = false) {
            val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
            val onBack = remember(presenterHandler) { { presenterHandler.handleEvent(RideRatingState.RatingHidden) } }
            val onRetry = remember(presenterHandler) { { presenterHandler.handleEvent(RideRatingState.RatingDismissed) } }
            RatingReportScreen(
                uiState = uiState,
                onBackButtonClick = onBack,
                onRatingEmptyBackButtonClick = onBack,
                onRatingEmptyRetryButtonClick = onRetry,
                onRatingErrorOccurredBackButtonClick = onBack,
                onRatingErrorOccurredRetryButtonClick = onRetry
            )
        }
    }

    override fun onAttach() {}

    override fun onDetach() {}
}
