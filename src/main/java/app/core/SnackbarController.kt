/*
 * Shows and dismisses snackbars on one SnackbarHostState. Queued calls each launch their own
 * coroutine, and the host shows them in turn. Unqueued calls cancel the job of the previous
 * unqueued call before launching.
 */
package app.core

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SnackbarController(val snackbarHostState: SnackbarHostState) {
    /**
     * Tracks only the latest unqueued call; queued launches are never stored here.
     */
    private var snackbarJob: Job? = null

    /**
     * Acts only on the snackbar now shown, and does nothing when none is.
     */
    fun dismissSnackBar() {
        snackbarHostState.currentSnackbarData?.dismiss()
    }

    fun showSnackbar(
        coroutineScope: CoroutineScope,
        snackbarVisuals: SnackbarVisualsState,
        withQueue: Boolean = true
    ) {
        if (withQueue) {
            coroutineScope.launch {
                snackbarHostState.showSnackbar(snackbarVisuals)
            }
        } else {
            // Replace any snackbar still pending from an earlier unqueued call
            snackbarJob?.cancel()
            snackbarJob = null
            snackbarJob = coroutineScope.launch { snackbarHostState.showSnackbar(snackbarVisuals) }
        }
    }

}
