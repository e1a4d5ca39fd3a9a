/*
 * Invoking this emits NAVIGATION_BACK into the interactor's performance report action stream,
 * suspending until that emit returns.
 */
package app.core

import cab.snapp.driver.performancereport.units.performancereport.publics.PerformanceReportActions

class BackButtonClickContinuation constructor(private val interactor: PerformanceReportInteractor) {

    suspend operator fun invoke() {
        interactor.performanceReportActions.emit(PerformanceReportActions.NAVIGATION_BACK)
    }
}
