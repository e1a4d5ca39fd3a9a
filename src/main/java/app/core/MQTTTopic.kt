/*
 * A subscription topic with a name, a QoS level and an interval that defaults to zero.
 */
package app.core

data class MQTTTopic(
    val interval: Long = 0,
    override val name: String,
    override val qos: Int,
) : GsonConnectionBase.SubscriptionTopic
