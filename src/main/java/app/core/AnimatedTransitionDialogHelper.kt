/*
 * Runs dialog show and dismiss animations by flipping Compose boolean states with fixed delays.
 * Content animates only after the dialog has had time to build, and the dismiss callback runs only
 * after the exit animation has had its time.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class AnimatedTransitionDialogHelper {
    companion object {
        const val ANIMATION_TIME = 150L
        const val DIALOG_BUILD_TIME = 200L
    }

    suspend fun startDismissWithExitAnimation(
        animateDialog: MutableState<Boolean>,
        state: MutableState<Boolean>,
        onDismissRequest: () -> Unit
    ) {
        if (state.value.not())
            animateDialog.value = false
        else {
            // State is true in this branch, so this sets it to false and starts the exit
            // animation; onDismissRequest waits the 150 ms animation time.
            state.value = state.value.not()
            delay(ANIMATION_TIME)
            onDismissRequest()
            animateDialog.value = false
        }
    }

    suspend fun startShowDialogWithEnterAnimationContent(
        state: MutableState<Boolean>,
        animateContentTrigger: MutableState<Boolean>
    ) {
        state.value = true
        delay(DIALOG_BUILD_TIME)
        animateContentTrigger.value = true
    }


}
