/*
 * Ties a CompletableFuture to a coroutine scope: one coroutine waits for the scope to be cancelled
 * and then cancels the future, while another joins the future and then stops the first.
 */
package app.core

import android.annotation.SuppressLint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import java.util.concurrent.CompletableFuture

@SuppressLint("NewApi")
fun CompletableFuture<*>.joinCoroutine(scope: CoroutineScope) {
    // Cancels the future once the scope gets cancelled
    val cancelHandler = scope.launch {
        try {
            awaitCancellation()
        } catch (e: Throwable) {
            this@joinCoroutine.cancel(true)
            throw e
        }
    }
    scope.launch {
        try {
            // join() blocks the thread it runs on until the future completes.
            this@joinCoroutine.join()
        } finally {
            cancelHandler.cancel()
        }
    }
}
