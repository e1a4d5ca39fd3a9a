/*
 * Watches the actions sent by the signup confirm unit. A back-navigation action detaches that unit
 * through the signup router, and every other action is ignored.
 */
package app.core

import cab.snapp.driver.auth.units.confirm.api.SignupConfirmActions
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmActionsCollector(
    private val interactor: SignupInteractor
) : FlowCollector<SignupConfirmActions> {
    override suspend fun emit(value: SignupConfirmActions) {
            // The cast assumes the interactor's router is a SignupRouter. Any other router type
            // fails here with a ClassCastException.
            if (value == SignupConfirmActions.NAVIGATION_BACK) {
                (interactor.router as SignupRouter).detachConfirmUnit()
            }
        }
}
