package app.core

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView

/**
 * The app's theme wrapper (same theme as [AppTheme.BalyTheme]). With [enableBottomNavBarModifications]
 * the window's navigation bar takes the theme's background color.
 */
@Composable
fun BalyTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    enableBottomNavBarModifications: Boolean = true,
    content: @Composable () -> Unit
) {
    if (enableBottomNavBarModifications && !LocalInspectionMode.current) {
        val window = (LocalView.current.context as? Activity)?.window
        val color = (if (darkTheme) darkExtraColors else lightExtraColors).background.toArgb()
        SideEffect { window?.navigationBarColor = color }
    }
    AppTheme.BalyTheme(darkTheme, content)
}
