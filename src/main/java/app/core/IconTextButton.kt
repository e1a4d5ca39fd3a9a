/*
 * Draws an icon followed by a label, 4 dp apart and centred vertically, and makes the whole row
 * one tap target. The click is set on the caller's modifier through clickable, so any size or
 * padding the caller passes becomes part of the tappable area.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A clickable row of [icon] then [text]; [onClick] runs on a tap while [enabled].
 */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    icon: Painter,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource? = null,
) {
    // When no source is passed, one is remembered so it survives recomposition. indication = null
    // gives no press ripple, and enabled = false makes taps do nothing.
    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClick = onClick,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Icon(painter = icon, contentDescription = null)
        Text(text = text)
    }
}
