/*
 * Composable that exposes whether the soft keyboard is hidden as Compose state. A global layout
 * listener on the current view rechecks the IME insets on every layout pass, and DisposableEffect
 * removes it on disposal or when the view changes.
 */
package app.core

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun isKeyboardClosed(): State<Boolean> {
    // Starts as closed until the first layout pass reports.
    val isClosed = remember { mutableStateOf(true) }
    val view = LocalView.current

    DisposableEffect(view) {
        // Re-evaluates the keyboard visibility on every layout pass of the view tree.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Missing root insets count as closed.
            isClosed.value = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) != true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return isClosed
}
