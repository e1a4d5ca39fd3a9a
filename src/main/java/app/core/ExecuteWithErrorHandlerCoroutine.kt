package app.core

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the block in a new coroutine of this scope; failures go to onError.
fun <T> CoroutineScope.executeWithErrorHandler(
    onError: (Throwable) -> Unit = { },
    block: suspend () -> T
) {
    // CancellationException never reaches the handler, so cancelling the scope does not call
    // onError.
    launch(CoroutineExceptionHandler { _, throwable -> onError(throwable) }) {
        block()
    }
}
