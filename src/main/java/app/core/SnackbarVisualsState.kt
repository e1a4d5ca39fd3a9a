package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A data class that holds visual properties for customizing a Snackbar.
 *
 * This class implements [SnackbarVisuals] and includes various properties to configure the appearance, behavior,
 * and accessibility features of a Snackbar, such as styles, layout and interaction options.
 *
 * @property verticalArrangement Defines how the Snackbar's content is arranged vertically.
 * @property modifier Optional modifier for customizing the layout and appearance of the Snackbar.
 * @property type Specifies the style and appearance type of the Snackbar.
 * @property cornerRadius Defines the radius for the Snackbar’s rounded corners.
 * @property onAction Callback for the Snackbar's action.
 * @property contentDescriptionIcon Optional accessibility description for the Snackbar's icon.
 * @property overrideStatusBar Whether the Snackbar should override the system status bar.
 * @property message The main text message displayed in the Snackbar. (from [SnackbarVisuals])
 * @property duration Specifies how long the Snackbar will be displayed. (from [SnackbarVisuals])
 * @property actionLabel Optional label for the action button in the Snackbar. (from [SnackbarVisuals])
 * @property withDismissAction Indicates if the Snackbar should include a dismiss action. (from [SnackbarVisuals])
 * @property textStyle Defines the typography style for the main text message in the Snackbar.
 * @property actionTextStyle Defines the typography style for the action button text in the Snackbar.
 *
 * @constructor Creates an instance of [SnackbarVisualsState] with the specified properties.
 */
@Stable
data class SnackbarVisualsState(
    override val message: String, // The main text message displayed in the Snackbar.
    override val duration: SnackbarDuration = SnackbarDuration.Short, // Duration for how long the Snackbar is shown.
    override val actionLabel: String? = null, // Optional label for the action button.
    override val withDismissAction: Boolean = false, // Whether the Snackbar has a dismiss action.
    val verticalArrangement: Arrangement.Vertical = Arrangement.Top, // Vertical arrangement of content within the Snackbar.
    val modifier: Modifier = Modifier, // Modifier for layout customization of the Snackbar.
    val type: SnackbarStyles = SnackbarStyles.SnackbarStyle, // The style type of the Snackbar.
    val cornerRadius: Dp = 0.dp, // Corner radius for rounded corners of the Snackbar.
    val onAction: () -> Unit = {}, // Callback for the Snackbar's action.
    val contentDescriptionIcon: String? = null, // Accessibility description for the Snackbar's icon.
    val overrideStatusBar: Boolean = false, // Whether to override the system status bar.
    val textStyle: TextStyle,
    val actionTextStyle: TextStyle,
) : SnackbarVisuals { // Inherit from SnackbarVisuals

    // This replaces the generated data-class toString, so any new constructor property must be
    // added here by hand. The output is labelled "SnackbarVisuals" rather than the class name.
    // Equality still comes from the generated equals over every property, including onAction and
    // modifier. Lambdas compare by reference, so two states built with separate but identical
    // lambdas are never equal. textStyle and actionTextStyle have no defaults, so every caller
    // must pass both.
    override fun toString(): String =
        "SnackbarVisuals(message=$message, duration=$duration, actionLabel=$actionLabel" +
            ", withDismissAction=$withDismissAction, verticalArrangement=$verticalArrangement, modifier=$modifier" +
            ", type=$type, cornerRadius=$cornerRadius, onAction=$onAction, contentDescriptionIcon=$contentDescriptionIcon" +
            ", overrideStatusBar=$overrideStatusBar, textStyle=$textStyle, actionTextStyle=$actionTextStyle)"
}
