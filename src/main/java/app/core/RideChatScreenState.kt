/*
 * Holds everything the ride-chat screen renders, as one immutable value that is replaced by
 * copying.
 */
package app.core

import cab.snapp.snapp_core_messaging.model.Message

/**
 * A bare RideChatState() starts idle, with no messages, the send button and predefined messages
 * shown, and type 2.
 */
data class RideChatState(
    val isLoading: Boolean = false,
    val showRetryMessage: Boolean = false,
    val showDisConnectionErrorDialog: Boolean = false,
    val passengerName: String? = null,
    val messages: List<Message>? = null,
    val predefinedMessage: List<String>? = null,
    val showSendMsgBtn: Boolean = true,
    val showPredefinedMessages: Boolean = true,
    val hideSendMsgBtn: Boolean = false,
    val type: Int = 2,
    val currentUser: ChatPartner? = null,
    val showDisableCallMessage: Boolean = false
)
