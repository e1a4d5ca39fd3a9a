/*
 * Forwards a back-button click as NAVIGATE_BACK on shiftMainActions, suspending until the emit
 * returns.
 */
package app.core

import cab.snapp.driver.shift.units.main.api.ShiftMainAction

class ShiftNavigateBackHandler(private val shiftMainInteractor: ShiftMainPresenter) {

    suspend fun onBackButtonClicks() {
        shiftMainInteractor.shiftMainActions.emit(ShiftMainAction.NAVIGATE_BACK)
    }
}
