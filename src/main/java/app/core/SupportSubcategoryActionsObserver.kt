/*
 * Collects the interactor's subcategory detail actions and, on NAVIGATE_BACK, detaches the detail
 * unit through the interactor's router, ignoring every other action. observe suspends for as long
 * as the flow is collected, so it must run inside a coroutine.
 */
package app.core

import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions
import kotlinx.coroutines.flow.FlowCollector

class SupportSubcategoryActionsObserver(private val interactor: SupportSubcategoryInteractor) {

    internal suspend fun observe() = interactor.supportSubcategoryDetailActions.collect(ActionsFlowCollector())

    private inner class ActionsFlowCollector : FlowCollector<SupportSubcategoryDetailActions> {
        override suspend fun emit(value: SupportSubcategoryDetailActions) {
            when (value) {
                SupportSubcategoryDetailActions.NAVIGATE_BACK -> interactor.router.detachSupportSubcategoryDetail()
                else -> Unit
            }
        }
    }
}
