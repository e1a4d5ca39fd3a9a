/*
 * Holds composable function values, each created once when this object is first used, that forward
 * to the single-method objects in this package. Screens pass them as slot content. GpsIssueLambda
 * uses two of them.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposeLambdas {
    val lambda1: @Composable (AnimatedVisibilityScope) -> Unit = { DotsLoadingLambda() }
    val lambda2: @Composable (RowScope) -> Unit = { RetryButtonLambda(it) }
    val lambda3: @Composable (AnimatedVisibilityScope) -> Unit = { SplashLogoLambda(it) }
    /**
     * lambda4 and lambda5 become RootScreen's loggedOutContainer and childContainer in
     * GpsIssueLambda. Both hand the given Modifier to objects that draw nothing.
     */
    val lambda4: @Composable (Modifier) -> Unit = { EmptyModifierLambda(it) }
    val lambda5: @Composable (Modifier) -> Unit = { PlaceholderModifierLambda(it) }
    val lambda6: @Composable () -> Unit = { GpsIssueLambda() }
}
