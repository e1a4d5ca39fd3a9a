/*
 * Fits DotsLoading into a slot that supplies an AnimatedVisibilityScope, which it ignores.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object DotsLoadingLambda {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        DotsLoading()
    }
}
