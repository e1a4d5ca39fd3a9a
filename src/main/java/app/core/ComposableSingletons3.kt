/*
 * Holds composable lambdas as single shared instances; the grid preview passes lambda2 as its cell
 * content, so each number is drawn by NumberItem with the cell's modifier and index.
 */
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletons3 {
    internal val lambda1: @Composable (Modifier) -> Unit = { modifier ->
        Spacer(modifier)
    }

    internal val lambda2: @Composable (Modifier, Int, Int) -> Unit = { modifier, index, item ->
        NumberItem(modifier, index, item)
    }

    // Preview content: a full-width grid of the numbers 1 to 30.
    internal val lambda3: @Composable () -> Unit = {
        CustomLazyVerticalGrid((1..30).toList(), Modifier.fillMaxWidth(), lambda2)
    }
}
