package app.core

/**
 * Events the signup screen sends to SignupInteractor (handled by SignupEventHandler).
 */
sealed class SignupPresenterEvent {
    object SignupButtonClick : SignupPresenterEvent()
    object CloseButton : SignupPresenterEvent()
    object SignupDone : SignupPresenterEvent()
    object MessageShown : SignupPresenterEvent()
}
