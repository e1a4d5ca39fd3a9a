package app.core

import androidx.compose.runtime.Composable

/**
 * A presenter that draws its screen as a composable; the compose routers call View() inside the
 * container the parent gave them.
 */
interface ComposeViewConstructor {
    @Composable
    fun View()
}
