package app.core

/**
 * Events of the support ticket chat screen. DocumentUploadScreen sends the On* events; the chat
 * presenter handles the back, message-reset and thumbs events.
 */
sealed class SupportTicketingChatEvent {
    object OnSupportPhoneClicked : SupportTicketingChatEvent()
    object OnFeedbackClosed : SupportTicketingChatEvent()
    object OnBackClicked : SupportTicketingChatEvent()
    object OnErrorDismissed : SupportTicketingChatEvent()
    object BackButtonClicked : SupportTicketingChatEvent()
    object ResetShowMessage : SupportTicketingChatEvent()
    object ThumbsDownClicked : SupportTicketingChatEvent()
    object ThumbsUpClicked : SupportTicketingChatEvent()
}
