package app.core

/**
 * Actions an MQTT connection reports to the event manager's action stream.
 */

/** The client connected; isReconnect is true when it came back after a loss or an auth retry. */
data class ConnectedAction(
    val connection: GsonConnectionBase,
    val isReconnect: Boolean,
    val host: String,
) : EventManagerAction

/** A publish did not reach the broker. */
data class PublishFailure(
    val connection: GsonConnectionBase,
    val message: String,
    val throwable: Throwable?,
    val topic: GsonConnectionBase.SubscriptionTopic,
) : EventManagerAction

/** The broker acknowledged a subscription. */
data class SubscribeSuccess(
    val connection: GsonConnectionBase,
    val topic: GsonConnectionBase.SubscriptionTopic,
) : EventManagerAction

/** A subscription failed. */
data class SubscribeFailure(
    val connection: GsonConnectionBase,
    val topic: GsonConnectionBase.SubscriptionTopic,
    val throwable: Throwable?,
) : EventManagerAction

/** An unsubscribe failed. */
data class TopicFailure(
    val connection: GsonConnectionBase,
    val topic: GsonConnectionBase.SubscriptionTopic,
    val throwable: Throwable?,
) : EventManagerAction
