/*
 * Resumes the waiting coroutine with the MQTT publish result as its return value.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PublishCallback(private val continuation: Continuation<Boolean>) : MqttPublishListener {
    override fun onPublish(success: Boolean) {
        continuation.resume(success)
    }
}
