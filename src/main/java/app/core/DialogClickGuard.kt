package app.core

import androidx.compose.runtime.MutableState

/**
 * Marks the flag while a dialog button's callback runs, so the dialog can tell a button press is
 * being handled; the flag is cleared again afterwards, even when the callback throws.
 */
fun MutableState<Boolean>.setWithNotification(action: () -> Unit) {
    value = true
    try {
        action()
    } finally {
        value = false
    }
}
