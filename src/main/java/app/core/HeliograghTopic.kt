/*
 * Pairs an optional receive topic with an optional general topic.
 */
package app.core

data class HeliograghTopic(
    val receiveTopic: String? = null,
    val generalTopic: String? = null
)
