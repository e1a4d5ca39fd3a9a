package app.core

import androidx.compose.runtime.Composable

/**
 * Wraps UI content either as a composable function or as a factory whose view constructor may be
 * null.
 */
sealed class ComposeSource {
    data class ComposeFunction(val function: @Composable () -> Unit) : ComposeSource()
    data class ComposeConstructor(val viewConstructor: () -> ComposeViewConstructor?) : ComposeSource()
}
