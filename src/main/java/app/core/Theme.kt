package app.core

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** The UI kit's theme wrapper (previews and kit screens); the same theme as [AppTheme.BalyTheme]. */
@Composable
fun VionaTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    AppTheme.BalyTheme(darkTheme, content)
}
