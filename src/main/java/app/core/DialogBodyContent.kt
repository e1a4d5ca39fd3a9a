/*
 * Composable dialog content that first adjusts the dialog window hosting it, then draws the modal
 * body. Each time it is invoked, it reaches the window through the parent of the current view and
 * pins the window to the bottom of the screen. It clears the background dim when dimmed is false.
 * It then passes every stored field unchanged to BalyModalBody, with the modifier extended to fill
 * the maximum height.
 */
package app.core

import android.view.Gravity
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.DialogWindowProvider
import kotlin.jvm.internal.Lambda

class DialogBodyContent(
    val dimmed: Boolean,
    val modifier: Modifier,
    val isScrollable: Boolean,
    val title: String,
    val titleStyle: TextStyle,
    val leadingIcon: Painter?,
    val leadingIconTint: Color,
    val message: String,
    val isMessageVisible: Boolean,
    val primaryText: String,
    val onPrimaryClick: Function0<Unit>?,
    val onSecondaryClick: Function0<Unit>?,
    val primaryColors: ButtonColors,
    val secondaryText: String,
    val secondaryColors: ButtonColors,
    val onTertiaryClick: Function0<Unit>?,
    val onNeutralClick: Function0<Unit>?,
    val onClose: Function0<Unit>?,
    val isPrimaryEnabled: Boolean,
    val isSecondaryEnabled: Boolean,
    val isClosable: Boolean,
    val isDraggable: Boolean,
    val isFullWidth: Boolean,
    val trailingIcon: Painter?,
    val isCancelable: Boolean,
    val isBackgroundClickable: Boolean,
    val orientation: Orientation?,
    val sheetOffset: IntOffset,
    val showHandle: Boolean,
    val content: @Composable Function0<Unit>,
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The cast throws ClassCastException unless the parent of this view provides a dialog
        // window, so this content must be shown inside a dialog.
        val dialogView = LocalView.current.parent as DialogWindowProvider
        dialogView.window.setGravity(Gravity.BOTTOM)
        // When dimmed is true, the window keeps its existing dim amount; only the false case sets
        // it to 0.0f, which leaves the area behind the dialog undarkened.
        if (!dimmed) dialogView.window.setDimAmount(0.0f)
        // fillMaxHeight is chained after the caller's modifier, so the body takes all the height
        // available while keeping the caller's own modifiers; dimmed is also passed on to the
        // body.
        BalyModalBody(
            modifier = modifier.fillMaxHeight(),
            isScrollable = isScrollable,
            title = title,
            titleStyle = titleStyle,
            leadingIcon = leadingIcon,
            leadingIconTint = leadingIconTint,
            message = message,
            isMessageVisible = isMessageVisible,
            primaryText = primaryText,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            primaryColors = primaryColors,
            secondaryText = secondaryText,
            secondaryColors = secondaryColors,
            onTertiaryClick = onTertiaryClick,
            onNeutralClick = onNeutralClick,
            onClose = onClose,
            isPrimaryEnabled = isPrimaryEnabled,
            isSecondaryEnabled = isSecondaryEnabled,
            isClosable = isClosable,
            isDraggable = isDraggable,
            isFullWidth = isFullWidth,
            trailingIcon = trailingIcon,
            isCancelable = isCancelable,
            isBackgroundClickable = isBackgroundClickable,
            orientation = orientation,
            dimmed = dimmed,
            sheetOffset = sheetOffset,
            showHandle = showHandle,
            content = content,
        )
    }
}
