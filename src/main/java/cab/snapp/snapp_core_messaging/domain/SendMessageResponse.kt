/*
 * Carries an integer id and a Long date for a sent message.
 */
package cab.snapp.snapp_core_messaging.domain

data class SendMessageResponse(
    val id: Int,
    val date: Long
)
