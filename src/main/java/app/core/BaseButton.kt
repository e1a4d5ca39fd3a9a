/*
 * Draws the button as a Box whose modifier chain sets width, minimum size, clipping, background,
 * border, click handling and padding, and then provides the content colour and button text style
 * to the content. Both colours are taken from the passed ButtonColors according to the enabled
 * state.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/**
 * The kit's plain button (base of VionaButton and SnappButtonProgressBarLoading): [onClick] on a
 * tap and [onLongClick] on a long press while [enabled]; [values] pads the content, which is
 * centred; [fullWidth] stretches it to the parent's width.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BaseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    indication: Indication? = ripple(),
    fullWidth: Boolean = false,
    shape: Shape = RoundedCornerShape(percent = 0),
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    values: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable () -> Unit,
) {
    // The content colour is read once here and provided to the content below, so text and icons
    // inside follow the enabled or disabled colour without setting it themselves.
    val contentColor = colors.contentColor(enabled).value
    // Modifier order matters: clip comes before background and click handling, so the fill and the
    // ripple stay inside the shape, and padding comes last, so it insets the content but not the
    // touch area or the background. With fullWidth false the width step is an empty Modifier, and
    // the minimum size still applies.
    Box(
        modifier = modifier
            .then(if (fullWidth) Modifier.fillMaxWidth() else Modifier)
            .defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = ButtonDefaults.MinHeight)
            .clip(shape)
            .background(colors.backgroundColor(enabled).value, shape)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = indication,
                enabled = enabled,
                role = Role.Button,
                onLongClick = onLongClick,
                onClick = onClick
            )
            .padding(values),
        contentAlignment = Alignment.Center
    ) {
        // ProvideTextStyle merges the theme's button typography into the current text style for
        // everything drawn by content.
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            ProvideTextStyle(MaterialTheme.typography.button, content)
        }
    }
}
