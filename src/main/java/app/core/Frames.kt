/*
 * Supplies main-thread coroutine dispatchers and a suspend wait for the next display frame.
 * asHandler builds an asynchronous Handler where possible, and Main wraps one for the main looper.
 * awaitFrame resumes with the frame time passed to the Choreographer callback. The Choreographer
 * is cached in a shared volatile field once it has been obtained on the main thread.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

// Builds an asynchronous handler through reflection where the platform offers one.
@VisibleForTesting
fun asHandler(looper: Looper, async: Boolean): Handler {
    // On API 28 and above the public createAsync factory is called reflectively.
    return if (async && Build.VERSION.SDK_INT >= 28) {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else if (async) {
        // Older platforms try the hidden constructor whose boolean marks messages asynchronous; if
        // that constructor is missing, a plain Handler is used.
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
            constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            Handler(looper)
        }
    } else {
        Handler(looper)
    }
}

@Volatile
private var choreographer: Choreographer? = null

// Null when no dispatcher could be created for the main looper.
@JvmField
val Main: HandlerDispatcher? = runCatching {
    asHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
}.getOrNull()

@JvmOverloads
fun from(handler: Handler, name: String? = null): HandlerDispatcher =
    handler.asCoroutineDispatcher(name)

suspend fun awaitFrame(): Long {
    // Fast path: once the Choreographer is cached, the callback is posted directly.
    val choreographer = choreographer
    if (choreographer != null) {
        return suspendCancellableCoroutine { cont ->
            choreographer.postFrameCallback(cont::resume)
        }
    }
    return awaitFrameSlowPath()
}

private suspend fun awaitFrameSlowPath(): Long {
    return suspendCancellableCoroutine { cont ->
        if (Looper.myLooper() === Looper.getMainLooper()) {
            updateChoreographerAndPostFrameCallback(cont)
        } else {
            Dispatchers.Main.dispatch(cont.context) {
                updateChoreographerAndPostFrameCallback(cont)
            }
        }
    }
}

private fun updateChoreographerAndPostFrameCallback(cont: CancellableContinuation<Long>) {
    val choreographer = choreographer
        ?: Choreographer.getInstance()!!.also { choreographer = it }
    choreographer.postFrameCallback(cont::resume)
}
