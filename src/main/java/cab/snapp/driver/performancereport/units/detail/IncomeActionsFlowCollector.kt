/*
 * Lets the detail interactor react to events from the income child: `NAVIGATION_BACK` detaches the
 * income page, and any other action is ignored.
 */
package cab.snapp.driver.performancereport.units.detail

import cab.snapp.driver.performancereport.units.income.api.IncomeActions

import kotlinx.coroutines.flow.FlowCollector

class IncomeActionsFlowCollector(private val interactor: DetailInteractor) : FlowCollector<IncomeActions> {

    // Closes the income page when it asks to navigate back
    override suspend fun emit(value: IncomeActions) {
        when (value) {
            IncomeActions.NAVIGATION_BACK -> {
                interactor.router.detachPerformanceReportIncome()
            }
            else -> {}
        }
    }
}
