package app.core

import cab.snapp.driver.auth.units.personalinfo.api.PersonalInfoActions

/**
 * Collects the personal info unit's actions; NAVIGATION_BACK detaches that unit.
 */
internal class PersonalInfoActionsObserver(private val interactor: SignupInteractor) {
    suspend operator fun invoke() {
        interactor.personalInfoActions.collect {
            if (it == PersonalInfoActions.NAVIGATION_BACK) {
                interactor.router.detachPersonalInfoUnit()
            }
        }
    }
}
