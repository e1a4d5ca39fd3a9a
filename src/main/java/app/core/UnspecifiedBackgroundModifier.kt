/*
 * A composable helper that applies Color.Unspecified as a background to a given Modifier, used as
 * the combo box divider's non-error branch.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object UnspecifiedBackgroundModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier.background(Color.Unspecified)
}
