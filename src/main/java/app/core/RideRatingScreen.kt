/*
 * Renders the ride rating screen in Compose, plus a preview with sample reasons. RideRatingScreen
 * holds no state of its own: it draws everything from RatingUiState and sends each user action
 * back through the passed callbacks, so the caller owns every state change. While loading it shows
 * only a shimmer; otherwise a toolbar, rating bar and reason tabs sit above a submit button.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import cab.snapp.driver.ride.rating.models.entities.ReasonPageType

/**
 * Preview under the "ar" locale, a right-to-left layout; both reason lists reuse IDs 1 to 4, the
 * fourth having shorter text than the others.
 */
@Preview(locale = "ar", uiMode = 16)
@Composable
fun PreviewRideRatingScreen() {
    BalyTheme(false) {
        // All callbacks are no-ops, so interaction in the preview changes nothing; the trailing
        // empty string is passed by position as rateDescription.
        RideRatingScreen(
            uiState = RatingUiState(
                loading = false,
                tabList = listOf(ReasonPageType.POSITIVE, ReasonPageType.NEGATIVE),
                negativeReasons = listOf(
                    RatingReason(
                        1,
                        "لو يا ما قصور داشتم یا وسایل با خودم نداشتم بهتر نشه انجام بدم"
                    ),
                    RatingReason(
                        2,
                        "لو يا ما قصور داشتم یا وسایل با خودم نداشتم بهتر نشه انجام بدم"
                    ), RatingReason(
                        3,
                        "لو يا ما قصور داشتم یا وسایل با خودم نداشتم بهتر نشه انجام بدم"
                    ), RatingReason(4, "لو يا ما ")
                ),
                positiveReasons = listOf(
                    RatingReason(
                        1,
                        "لو يا ما قصور داشتم یا وسایل با خودم نداشتم بهتر نشه انجام بدم"
                    ),
                    RatingReason(
                        2,
                        "لو يا ما قصور داشتم یا وسایل با خودم نداشتم بهتر نشه انجام بدم"
                    ), RatingReason(
                        3,
                        "لو يا ما قصور داشتم یا وسایل با خودم نداشتم بهتر نشه انجام بدم"
                    ), RatingReason(4, "لو يا ما ")
                ),
            ),
            updateSelectedTabIndex = { _, _ -> },
            closeRideRatingModal = { },
            driverRatedToPassenger = { },
            selectReason = { _ -> },
            updateRatingReason = { _ -> },
            ""
        )
    }
}

@Composable
fun RideRatingScreen(
    uiState: RatingUiState,
    updateSelectedTabIndex: (Int, Boolean) -> Unit,
    closeRideRatingModal: () -> Unit,
    driverRatedToPassenger: () -> Unit,
    selectReason: (RatingReason) -> Unit,
    updateRatingReason: (Float) -> Unit,
    rateDescription: String
) {

    // The shimmer replaces the whole screen, so no toolbar or close action is drawn while loading.
    if (uiState.loading) {
        RideRatingShimmer()
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Top
        ) {
            // weight(1f) gives this column all the height SubmitView leaves, which keeps the
            // submit button pinned to the bottom.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ToolbarView(closeRideRatingModal, rateDescription)

                // The bar reports a new rating as a Float through updateRatingReason; the shown
                // value changes only when uiState.rating does.
                RatingBarView(rating = uiState.rating, updateRatingReason = updateRatingReason)

                // with(uiState) lets the arguments name state fields directly; they are
                // positional, so their order must match ReasonView's parameters.
                with(uiState) {
                    ReasonView(
                        updateSelectedTabIndex,
                        selectReason,
                        tabList,
                        showPositiveList,
                        positiveReasons,
                        negativeReasons,
                        selectedNegativeReasonsSet,
                        selectedPositiveReasonsSet,
                        selectedTab,
                        rating
                    )
                }
            }
            // isEnabled is the inverse of submitLoading, so the button is disabled while a
            // submission is in progress.
            SubmitView(driverRatedToPassenger = driverRatedToPassenger, isEnabled =
            !uiState.submitLoading)
        }
    }
}
