package app.core

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's result to a plain callback. [requestCode] tells the call sites apart in logs.
 */
class ListenerAdapter(
    private val callback: (Any?) -> Unit,
    val requestCode: Int,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
