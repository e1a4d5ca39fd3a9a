/*
 * Suspends until the controller's snackbar host has shown the given message.
 */
package app.core

internal class SnackbarShowWithQueueLambda(
    private val queueHolder: SnackbarController,
    private val message: SnackbarVisualsState
) : suspend () -> Unit {

    override suspend fun invoke() {
        queueHolder.snackbarHostState.showSnackbar(message)
    }
}
