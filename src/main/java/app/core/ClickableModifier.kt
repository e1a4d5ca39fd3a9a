/*
 * Turns the held interaction source and optional callback into a combinedClickable modifier,
 * wrapping the callback in NullableClickAction.
 */
package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ClickableModifier(
    val interactionSource: MutableInteractionSource,
    val onClick: (() -> Unit)?,
)

// Clickable without an indication; a missing callback makes the click a no-op.
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun ClickableModifier.clickable(modifier: Modifier): Modifier {
    /**
     * Keyed on onClick, so the wrapper is rebuilt only when a different callback instance arrives.
     */
    val clickAction = remember(onClick) { NullableClickAction(onClick) }
    return modifier.combinedClickable(interactionSource = interactionSource, indication = null, onClick = clickAction)
}
