package cab.snapp.call.utils.notification

/**
 * The action picked on the call notification. CallInteractor puts it as an intent extra
 * (an enum is Serializable) and CallNotificationReceiver reports it back to the listener.
 */
enum class CallNotificationActionType {
    Accept,
    Reject,
    EndCall,
    ReCall,
    SendMessage,
}
