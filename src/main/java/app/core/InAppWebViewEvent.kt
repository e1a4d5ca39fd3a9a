package app.core

/** What the in-app web view screen tells its interactor. */
sealed class InAppWebViewEvent {
    /** The top bar's back arrow. */
    object OnBackClick : InAppWebViewEvent()

    object ReloadWebView : InAppWebViewEvent()
}
