package app.core

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay

/**
 * Drives ModalDialog's two flags: animationTriggered keeps the Dialog window, animatedVisibility
 * slides the body in and out. Hiding slides the body out first and removes the window once the
 * exit (ModalBody's 150 ms slide) has run.
 */
class DismissCoordinator(private val exitMillis: Long = 150L) {

    /** Shows or hides the dialog when the caller's visible flag changes. */
    suspend fun onVisibilityChanged(
        visible: Boolean,
        animationTriggered: MutableState<Boolean>,
        animatedVisibility: MutableState<Boolean>,
        dismissAction: () -> Unit,
    ) {
        if (visible) {
            animationTriggered.value = true
            animatedVisibility.value = true
        } else if (animationTriggered.value) {
            hide(animationTriggered, animatedVisibility)
        }
    }

    /** Slides the body out, removes the window, then tells the caller. */
    suspend fun dismiss(
        animationTriggered: MutableState<Boolean>,
        animatedVisibility: MutableState<Boolean>,
        onDismissRequest: (() -> Unit)?,
    ) {
        hide(animationTriggered, animatedVisibility)
        onDismissRequest?.invoke()
    }

    private suspend fun hide(animationTriggered: MutableState<Boolean>, animatedVisibility: MutableState<Boolean>) {
        animatedVisibility.value = false
        delay(exitMillis)
        animationTriggered.value = false
    }
}

/** Moves the content vertically by [y] (negative lifts it). */
fun Modifier.customOffset(y: Dp): Modifier = this.offset(y = y)
