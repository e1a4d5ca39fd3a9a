package app.core

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions

/**
 * The close button: tells the logged-out parent that sign-up was cancelled.
 */
internal class SignupCloser(private val interactor: SignupInteractor) {
    suspend operator fun invoke() {
        interactor.loggedOutActions.emit(LoggedOutActions.SIGNUP_CANCELED)
    }
}
