/*
 * Each collect call emits one NAVIGATION_BACK action into the personal-info actions flow.
 */
package app.core

import cab.snapp.driver.auth.units.personalinfo.api.PersonalInfoActions

class NavigationBtnClicksCollector(private val interactor: PersonalInfoInteractor) {

    suspend fun collect() {
        interactor.personalInfoActions.emit(PersonalInfoActions.NAVIGATION_BACK)
    }
}
