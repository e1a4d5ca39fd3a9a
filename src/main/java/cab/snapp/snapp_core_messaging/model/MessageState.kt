/*
 * Enumerates the delivery states a message can hold, plus UNKNOWN.
 */
package cab.snapp.snapp_core_messaging.model

enum class MessageState {
    SENT,
    NOT_SENT,
    PENDING,
    UNKNOWN
}
