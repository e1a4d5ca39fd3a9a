/*
 * Gives each snackbar kind a fixed drawable icon and its colors, and maps the UI kit's duration
 * onto the Material 3 one. Colors are composable functions because they read AppTheme.extraColors,
 * so they can only be read during composition. SnackbarStyle is the only style that overrides
 * textColor; the other four keep the white default.
 */
package app.core

import androidx.annotation.DrawableRes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.galdeto.compose_uikit.R
import app.galdeto.compose_uikit.components.snackbar.VionaSnackbarDuration

/** Look of a snackbar: its leading icon, background and text (and icon tint) colors. */
sealed class SnackbarStyles(@DrawableRes val icon: Int) {
    @Composable
    abstract fun backgroundColor(): Color

    @Composable
    open fun textColor(): Color = AppTheme.extraColors.white

    /** The plain style: inverse background, background-colored text. */
    object SnackbarStyle : SnackbarStyles(R.drawable.ic_info_white) {
        @Composable
        override fun backgroundColor(): Color = AppTheme.extraColors.backgroundInverse

        @Composable
        override fun textColor(): Color = AppTheme.extraColors.background
    }

    /**
     * Gray background with the white default text and the info icon.
     */
    object DefaultSnackbarStyle : SnackbarStyles(R.drawable.ic_info_white) {
        @Composable
        override fun backgroundColor(): Color = AppTheme.extraColors.gray07
    }

    /**
     * Error-colored background with the error outline icon; the signup screen's snackbars use this
     * style.
     */
    object ErrorSnackbarStyle : SnackbarStyles(R.drawable.ic_error_outline_white_24dp) {
        @Composable
        override fun backgroundColor(): Color = AppTheme.extraColors.error
    }

    /**
     * Green background with a filled check icon and white text.
     */
    object SuccessSnackbarStyle : SnackbarStyles(R.drawable.ic_check_filled_24dp) {
        @Composable
        override fun backgroundColor(): Color = AppTheme.extraColors.green
    }

    /**
     * Primary-colored background with the info icon and white text.
     */
    object InfoSnackbarStyle : SnackbarStyles(R.drawable.ic_info_white) {
        @Composable
        override fun backgroundColor(): Color = AppTheme.extraColors.primary
    }
}

/** The Material 3 duration for a UI kit snackbar duration. */
fun mapToMaterialDuration(mode: VionaSnackbarDuration): SnackbarDuration = when (mode) {
    // Each UI kit duration maps to the Material duration of the same name, so Short stays Short.
    VionaSnackbarDuration.Short -> SnackbarDuration.Short
    VionaSnackbarDuration.Long -> SnackbarDuration.Long
    VionaSnackbarDuration.Indefinite -> SnackbarDuration.Indefinite
}
