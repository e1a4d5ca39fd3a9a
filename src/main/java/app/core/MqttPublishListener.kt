package app.core

/**
 * Told once per publish whether the message reached the broker.
 */
fun interface MqttPublishListener {
    fun onPublish(success: Boolean)
}
