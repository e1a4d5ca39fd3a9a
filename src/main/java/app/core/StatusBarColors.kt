@file:JvmName("StatusBarColors")

package app.core

import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect

/**
 * Sets the window's status bar to [color] (an ARGB int) after each successful composition.
 */
@Composable
fun Window.ChangeStatusBarColor(color: Int) {
    SideEffect { statusBarColor = color }
}
