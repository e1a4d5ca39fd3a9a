/*
 * Turns each emitted logged-out action into router calls on the presenter's router, cast to
 * OtpSignupComponent. A canceled login detaches OTP, a finished or canceled signup detaches
 * signup, and a signup request swaps OTP for signup. Null or any other action does nothing.
 */
package app.core

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions
import kotlinx.coroutines.flow.FlowCollector

class LoggedOutActionCollector(private val interactor: LoggedOutPresenter) :
    FlowCollector<LoggedOutActions?> {
    override suspend fun emit(actions: LoggedOutActions?) {
        actions.let {
            when (it) {
                LoggedOutActions.LOGIN_CANCELED -> (interactor.router as OtpSignupComponent).detachOTP()
                LoggedOutActions.SIGNUP_SUCCEED -> (interactor.router as OtpSignupComponent).detachSignup()
                LoggedOutActions.SIGNUP_CANCELED -> (interactor.router as OtpSignupComponent).detachSignup()
                // Two steps in order: OTP is detached first, then signup is attached.
                LoggedOutActions.WANTS_TO_SIGNUP -> {
                    (interactor.router as OtpSignupComponent).detachOTP()
                    (interactor.router as OtpSignupComponent).attachSignup()
                }
                else -> {}
            }
        }
    }
}
