/*
 * A WorkManager worker that hands its work to a listener object rebuilt from JSON in the worker's
 * input data. The constructor restores the listener. doWork then runs it and turns any exception
 * into a failed result. onStart and onStop only forward to the listener, if one was restored.
 */
package cab.snapp.arch2.android

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.GsonBuilder
import app.core.PolymorphicJsonAdapter
import java.io.Serializable

@StabilityInferred(parameters = 0)
class JobWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    /*
     * Listener restored from the worker's input data as JSON
     * */
    interface WorkStatusListener : Serializable {
        fun doWork()
        fun onStart()
        fun onStop()
        fun onCancel()
    }

    /**
     * This stays null when the input data has no JSON under the listener key, and each call
     * through it is then skipped.
     */
    private var statusListener: WorkStatusListener? = null

    init {
        if (workerParams.inputData.getString(KEY_WORK_STATUS_LISTENER) != null) {
            // The polymorphic adapter is registered for the interface type, because Gson cannot
            // build an interface by itself and the adapter has to choose the concrete class.
            val gson = GsonBuilder()
                .registerTypeAdapter(
                    WorkStatusListener::class.java,
                    PolymorphicJsonAdapter()
                )
                .create()
            val statusListenerObject =
                workerParams.inputData.getString(KEY_WORK_STATUS_LISTENER)
            statusListener =
                gson.fromJson(statusListenerObject, WorkStatusListener::class.java)
        }
    }

    /**
     * If no listener was restored, this still returns success. An Exception thrown by the listener
     * gives failure, so the work is not retried.
     */
    override fun doWork(): Result {
        return try {
            statusListener?.doWork()
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    /**
     * These are plain methods, not Worker overrides, so they run only when some caller invokes
     * them directly.
     */
    fun onStart() {
        statusListener?.onStart()
    }

    fun onStop() {
        statusListener?.onStop()
    }

    companion object {
        /**
         * The producer must store the listener JSON under exactly this string.
         */
        const val KEY_WORK_STATUS_LISTENER = "Key Work Status Listener"
    }
}
