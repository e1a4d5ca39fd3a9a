/*
 * Collects the interactor's detail actions and detaches the details screen on back navigation,
 * ignoring other actions; the call suspends for as long as collection runs.
 */
package app.core

import cab.snapp.driver.performancereport.units.detail.api.DetailActions

class PerformanceReportHandleEvent(private val interactor: PerformanceReportInteractor) {
    suspend operator fun invoke() {
        interactor.detailActions.collect {
            when (it) {
                DetailActions.NAVIGATION_BACK -> interactor.router.detachPerformanceReportDetails()
                else -> {}
            }
        }
    }
}
