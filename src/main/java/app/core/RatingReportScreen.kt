/*
 * Stacks the four states of the rating report in one full-screen Box: the report body, the
 * not-enough-data view, the error view and the loading shimmer. Each is shown or hidden by its own
 * flag from RatingReportUIState. Box draws later children over earlier ones, so the shimmer sits
 * on top and the body at the bottom. The callbacks go straight through to the matching views.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RatingReportScreen(
    uiState: RatingReportUIState,
    onBackButtonClick: () -> Unit,
    onRatingEmptyBackButtonClick: () -> Unit,
    onRatingEmptyRetryButtonClick: () -> Unit,
    onRatingErrorOccurredBackButtonClick: () -> Unit,
    onRatingErrorOccurredRetryButtonClick: () -> Unit
) {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.background)) {

        // The body is hidden while loading. Its list gets the primaryVariant background, which can
        // show at the rounded top corners of the distribution card.
        RatingReportBody(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.primaryVariant),
            visible = !uiState.showLoadingView,
            fillRatingCompliments = uiState.fillRatingCompliments,
            fillRatingDistribution = uiState.fillRatingDistribution,
            rating = uiState.averageRating,
            label = uiState.label,
            ratingMessage = uiState.ratingMessage,
            showCompliments = uiState.showEmptyReasons,
            onBackButtonClick = onBackButtonClick
        )
        // minimumRateCount is passed on as count, and the empty view's back and retry callbacks
        // are separate from the body's back callback.
        RatingReportNotEnoughData(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background),
            visible = uiState.showEmptyView,
            count = uiState.minimumRateCount,
            onRatingEmptyBackButtonClick = onRatingEmptyBackButtonClick,
            onRatingEmptyRetryButtonClick = onRatingEmptyRetryButtonClick
        )
        RatingReportError(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background),
            visible = uiState.showErrorView,
            onRatingErrorOccurredBackButtonClick = onRatingErrorOccurredBackButtonClick,
            onRatingErrorOccurredRetryButtonClick = onRatingErrorOccurredRetryButtonClick
        )
        // The shimmer is drawn last, so when it shows it covers the views below it.
        RatingReportShimmer(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background),
            showShimmer = uiState.showLoadingView
        )
    }
}
