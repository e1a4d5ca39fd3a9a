/*
 * A composable Modifier extension letting the button take its measured content width when not
 * loading.
 */
package app.core

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val WrapContentWidthModifier: @Composable Modifier.() -> Modifier = {
    wrapContentWidth()
}
