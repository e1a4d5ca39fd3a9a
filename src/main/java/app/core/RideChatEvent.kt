package app.core

/**
 * What the ride chat screen (RideChatScreenView) sends to RideChatPresenter, one per RideChatScreen
 * callback; UiStateCollector turns each into the presenter call.
 */
sealed class RideChatEvent {
    /** The typed message to send. */
    data class ShowMessage(val message: String) : RideChatEvent()

    /** A predefined message picked from the list, with its index. */
    data class MessageAction(val index: Int, val message: String) : RideChatEvent()

    /** Call button. */
    object Dismiss : RideChatEvent()

    /** The call-disabled message was shown. */
    object Confirm : RideChatEvent()

    /** Retry loading the messages. */
    object Retry : RideChatEvent()

    /** Back / close. */
    object OpenDetails : RideChatEvent()

    /** The connection dialog was dismissed. */
    object Cancel : RideChatEvent()
}

/** The presenter and its module call the ride chat screen's events by this name. */
typealias RestrictedAppsEvent = RideChatEvent
