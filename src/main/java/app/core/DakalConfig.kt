/*
 * Holds the ICE server list, subscription and initial publication topics, and timeout values.
 */
package app.core

data class DakalConfig(
    val ices: List<IceServerConfig>,
    val subscriptionTopic: String,
    val initialPublicationTopic: String,
    val timeouts: TimeoutValue,
)
