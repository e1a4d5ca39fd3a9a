/*
 * Wraps a show-or-hide request for a Compose modal bottom sheet as a function value; each
 * invocation launches a new coroutine in the given scope and returns its Job.
 */
package app.core

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ModalSheetAction(
    val scope: CoroutineScope,
    val modalBottomSheetState: ModalBottomSheetState,
    val action: Int,
) : () -> Job {
    // Action 0 shows the sheet, any other value hides it.
    override fun invoke(): Job {
        return if (action == 0) {
            scope.launch { modalBottomSheetState.show() }
        } else {
            scope.launch { modalBottomSheetState.hide() }
        }
    }
}
