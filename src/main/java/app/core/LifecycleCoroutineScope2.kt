/*
 * A coroutine scope that cancels itself once the lifecycle flow emits one of the listed terminal
 * events.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LifecycleCoroutineScope2<T>(
    override val coroutineContext: CoroutineContext,
    private val lifecycleFlow: Flow<T>,
    private val lastLifecycleEvents: List<T>
) : CoroutineScope {

    fun register(onCancel: () -> Unit) {
        launch {
            lifecycleFlow .collect{
                if (lastLifecycleEvents.contains(it)) {
                    // Cancelling does not interrupt non-suspending code, so onCancel still runs
                    // right after.
                    this@LifecycleCoroutineScope2.cancel()
                    onCancel()
                }
            }
        }
    }
}
