/*
 * Handles a report click by emitting the item on `performanceItemFlow` first and then attaching
 * the income child, in that order.
 */
package cab.snapp.driver.performancereport.units.detail

import cab.snapp.driver.performancereport.models.entities.PerformanceItem

class ItemEmitCoroutine(private val interactor: DetailInteractor, private val item: PerformanceItem?) {

    suspend fun run() {
        interactor.performanceItemFlow.emit(item!!)
        interactor.router.attachPerformanceReportIncome()
    }

}
