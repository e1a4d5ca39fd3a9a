/*
 * Signals signup success by emitting SIGNUP_SUCCEED on the interactor's logged-out action stream.
 */
package app.core

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions

class SignupDoneEmitter(private val interactor: SignupInteractor) {
    suspend fun emitSignupDone() {
        interactor.loggedOutActions.emit(LoggedOutActions.SIGNUP_SUCCEED)
    }
}
