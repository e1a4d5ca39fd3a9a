/*
 * Compose wrappers that pass a snackbar's text, style and action to the provider from
 * localProviderSnackbarImp, plus a preview that triggers one. Each wrapper fills unset text styles
 * from the provider's defaults, builds a SnackbarVisualsState, and asks the provider to show it.
 * It then calls onShown and sets a remembered flag, so later recompositions skip the show until
 * isVisible turns false and clears the flag. SnackbarInApp rejects an indefinite duration and
 * falls back to Arrangement.Top. SnackbarInUnit also passes a coroutine scope and the provider's
 * status-bar override, and falls back to the provider's own arrangement.
 */
@file:JvmName("SnackbarsKt")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.galdeto.compose_uikit.components.snackbar.VionaSnackbarDuration

/**
 * The button sets a remembered flag that nothing here clears, so after the first click
 * SnackbarInApp stays composed with isVisible true, and its own flag stops the message from being
 * shown again.
 */
@Composable
internal fun SnackbarPreview() {
    var showSnackbar by remember { mutableStateOf(false) }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Button(onClick = { showSnackbar = true }) {
            Text("Show snackbar")
        }
        if (showSnackbar) {
            SnackbarInApp(
                message = "This is a snackbar message",
                actionLabelRes = "Retry",
                onActionClick = {},
                isVisible = showSnackbar,
                onShown = {},
            )
        }
    }
}

/**
 * Shows a snackbar through the local snackbar provider while [isVisible] is true.
 * An indefinite duration is not allowed here; use [SnackbarInUnit] for that.
 */
@Composable
internal fun SnackbarInApp(
    modifier: @Composable (Modifier) -> Modifier = { it },
    message: String,
    duration: VionaSnackbarDuration = VionaSnackbarDuration.Short,
    actionLabelRes: String? = null,
    withDismissAction: Boolean = false,
    snackbarStyle: SnackbarStyles = SnackbarStyles.SnackbarStyle,
    arrangement: Arrangement.Vertical? = Arrangement.Top,
    contentPadding: Dp = 0.dp,
    onActionClick: () -> Unit = {},
    isVisible: Boolean = true,
    onShown: () -> Unit = {},
    showInFullWidth: Boolean = true,
    borderStyle: String? = null,
    textStyle: TextStyle? = null,
    actionTextStyle: TextStyle? = null,
) {
    // The check runs before the visibility test, so an Indefinite duration throws
    // IllegalArgumentException on every composition, even while isVisible is false.
    require(duration != VionaSnackbarDuration.Indefinite) { "You cannot set Indefinite duration for SnackBarInApp and you must use SnackbarInUnit" }
    var isShown by remember { mutableStateOf(false) }
    // Hiding only clears the flag and makes no dismiss call, so nothing already handed to the
    // provider is removed here.
    if (!isVisible) {
        isShown = false
        return
    }
    if (isShown) return
    val provider = localProviderSnackbarImp.current
    // The caller's modifier lambda receives the provider's default modifier, so the default { it }
    // keeps that default unchanged.
    val snackbarModifier = modifier(provider.defaultSnackBartModifier)
    val materialDuration = mapToMaterialDuration(mode = duration)

    val finalTextStyle = textStyle ?: provider.defaultTextStyle
    val finalActionTextStyle = actionTextStyle ?: provider.defaultActionTextStyle

    val snackbarVisualsState = SnackbarVisualsState(
        message = message,
        duration = materialDuration,
        actionLabel = actionLabelRes,
        withDismissAction = withDismissAction,
        verticalArrangement = arrangement ?: Arrangement.Top,
        modifier = snackbarModifier,
        type = snackbarStyle,
        cornerRadius = contentPadding,
        onAction = onActionClick,
        contentDescriptionIcon = borderStyle,
        textStyle = finalTextStyle,
        actionTextStyle = finalActionTextStyle,
    )

    // A remembered flag limits this to one show and one onShown call while isVisible stays true.
    provider.showSnackbarInApp(
        snackbarVisualsState,
        showInFullWidth
    )

    // onShown runs during composition, right after the show request is made, not when the snackbar
    // appears on screen.
    onShown()
    isShown = true
}

/**
 * Shows the snackbar once while [isVisible] is true; an indefinite snackbar
 * is dismissed again when [isVisible] turns false.
 */
@Composable
fun SnackbarInUnit(
    modifier: @Composable (Modifier) -> Modifier = { it },
    message: String,
    duration: VionaSnackbarDuration = VionaSnackbarDuration.Short,
    actionLabelRes: String? = null,
    withDismissAction: Boolean = false,
    snackbarStyle: SnackbarStyles = SnackbarStyles.SnackbarStyle,
    arrangement: Arrangement.Vertical? = null,
    contentPadding: Dp = 0.dp,
    onActionClick: () -> Unit = {},
    isVisible: Boolean,
    onShown: () -> Unit,
    showInFullWidth: Boolean = true,
    borderStyle: String? = null,
    textStyle: TextStyle? = null,
    actionTextStyle: TextStyle? = null,
) {

    // The scope belongs to this composable's place in the composition and is handed to the
    // provider together with the show request.
    val coroutine = rememberCoroutineScope()

    val provider = localProviderSnackbarImp.current
    // Remembered flag that limits the snackbar to one show while isVisible stays true, across
    // recompositions.
    var snackBarIsShow by remember { mutableStateOf(false) }


    // Only an indefinite snackbar is dismissed on hide; timed ones expire by themselves. The flag
    // is reset on every hide, so the snackbar is shown again when isVisible later turns true.
    if (!isVisible) {
        if (duration == VionaSnackbarDuration.Indefinite && snackBarIsShow) {
            provider.dismissSnackBar()
        }
        snackBarIsShow = false
        return
    }
    // Returning here while already shown also skips onShown, so it fires once for each period in
    // which isVisible stays true.
    if (snackBarIsShow) return

    val snackbarModifier = modifier(provider.defaultSnackBartModifier)
    val materialDuration = mapToMaterialDuration(mode = duration)
    // Unlike SnackbarInApp, a null arrangement falls back to the provider's snackBarArrangement
    // rather than to Arrangement.Top.
    val finalArrangement = (arrangement ?: provider.snackBarArrangement)

    // Only this variant forwards the provider's status-bar colour override into the visuals state.
    val overrideStatusBarColor = provider.overrideStatusBarColor

    val finalTextStyle = textStyle ?: provider.defaultTextStyle
    val finalActionTextStyle = actionTextStyle ?: provider.defaultActionTextStyle

    val snackbarVisualsState = SnackbarVisualsState(
        message = message,
        duration = materialDuration,
        actionLabel = actionLabelRes,
        withDismissAction = withDismissAction,
        verticalArrangement = finalArrangement,
        modifier = snackbarModifier,
        type = snackbarStyle,
        cornerRadius = contentPadding,
        onAction = onActionClick,
        contentDescriptionIcon = borderStyle,
        overrideStatusBar = overrideStatusBarColor,
        textStyle = finalTextStyle,
        actionTextStyle = finalActionTextStyle,
    )

    provider.showSnackbarInUnit(
        snackbarVisualsState,
        showInFullWidth,
        coroutine
    )

    // As in SnackbarInApp, onShown comes right after the request and before the flag is set, so it
    // runs once for each visible period.
    onShown()
    snackBarIsShow = true

}
