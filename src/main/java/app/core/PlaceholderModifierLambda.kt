/*
 * Accepts a Modifier like EmptyModifierLambda, but ignores it and draws nothing.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object PlaceholderModifierLambda {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // nothing
    }
}
