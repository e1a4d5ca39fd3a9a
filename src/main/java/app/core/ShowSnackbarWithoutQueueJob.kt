package app.core

/**
 * Shows [visuals] on the snackbar host state.
 */
internal suspend fun SnackbarController.showSnackbarWithoutQueueJob(visuals: SnackbarVisualsState) {
    // Suspends until this snackbar is dismissed or the coroutine is cancelled.
    snackbarHostState.showSnackbar(visuals)
}
