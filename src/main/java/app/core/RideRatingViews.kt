package app.core

import androidx.compose.runtime.Composable

/**
 * The ride-rating stars in the theme's yellow; a tap reports the chosen star as the new rating.
 */
@Composable
fun RatingBarView(rating: Float, updateRatingReason: (Float) -> Unit) {
    RatingBar(
        rating = rating,
        onRatingChanged = updateRatingReason,
        color = AppTheme.extraColors.yellow,
    )
}

/**
 * The success snackbar shown after the rating is sent; onShown is told once it has been shown.
 */
@Composable
fun RatingSuccessToast(message: String, onShown: () -> Unit) {
    SnackbarInApp(
        message = message,
        snackbarStyle = SnackbarStyles.SuccessSnackbarStyle,
        isVisible = true,
        onShown = onShown,
    )
}
