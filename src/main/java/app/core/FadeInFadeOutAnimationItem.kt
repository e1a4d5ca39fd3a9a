/*
 * Pairs a key with a composable that wraps content in its transition.
 */
package app.core

import androidx.compose.runtime.Composable

internal data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: @Composable (content: @Composable () -> Unit) -> Unit
)
