package app.core

/**
 * Events of the support ticket chat screen. DocumentUploadScreen sends the On* events; the chat
 * presenter handles the back, message-reset and thumbs events.
 */
sealed class ChatEvent2 {
    object OnSupportPhoneClicked : ChatEvent2()
    object OnFeedbackClosed : ChatEvent2()
    object OnBackClicked : ChatEvent2()
    object OnErrorDismissed : ChatEvent2()
    object BackButtonClicked : ChatEvent2()
    object ResetShowMessage : ChatEvent2()
    object ThumbsDownClicked : ChatEvent2()
    object ThumbsUpClicked : ChatEvent2()
}
