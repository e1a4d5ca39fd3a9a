package app.core

/**
 * A topic the online unit publishes on at a fixed rate: [topic] is the MQTT topic name, [interval]
 * the seconds between two publications and [timeToLive] the seconds a message stays valid.
 */
data class MqttTopic(
    val topic: String,
    val interval: Long,
    val timeToLive: Int,
)
