/*
 * A composable helper that adds the theme's red background to a given Modifier, used as the combo
 * box divider's error branch.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object RedBackgroundModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier.background(AppTheme.extraColors.red)
}
