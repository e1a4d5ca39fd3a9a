package app.core

import android.util.Log
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * Watches the parts of detached routers: each watched object is held weakly, and release()
 * reports the ones still reachable from an earlier detach as possible leaks.
 */
object ErrorPrinterHolder {
    private const val TAG = "ErrorPrinterHolder"
    private val queue = ReferenceQueue<Any>()
    private val watched = LinkedHashMap<WeakReference<Any>, String>()

    /** Receives debug messages; the activity host installs a no-op printer. */
    interface ErrorPrinter {
        fun printErrorMessage(message: String)
    }

    private var debugMessageHandler: ErrorPrinter? = null

    @JvmStatic
    fun setDebugMessageHandler(printer: ErrorPrinter?) {
        debugMessageHandler = printer
    }

    @JvmStatic
    @Synchronized
    fun watchDeletedRef(ref: Any?, description: String) {
        if (ref == null) return
        watched[WeakReference(ref, queue)] = description
    }

    @JvmStatic
    @Synchronized
    fun release() {
        while (true) {
            val collected = queue.poll() ?: break
            watched.remove(collected)
        }
        for ((ref, description) in watched) {
            if (ref.get() != null) Log.d(TAG, "still referenced after detach: $description")
        }
    }
}
