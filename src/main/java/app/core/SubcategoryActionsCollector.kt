/*
 * Handles support subcategory detail actions: on NAVIGATE_BACK it detaches that screen through the
 * interactor's router, then refreshes the active tickets count; other actions are ignored.
 */
package app.core

import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SubcategoryActionsCollector(private val interactor: SupportInteractor): FlowCollector<SupportSubcategoryDetailActions>
{
    override suspend fun emit(value: SupportSubcategoryDetailActions) {
        when (value) {
            SupportSubcategoryDetailActions.NAVIGATE_BACK -> {
                interactor.router.detachSupportSubcategoryDetail()
                // Launched in presenterScope so emit returns without waiting for the fetch, and
                // the flow can deliver the next action.
                interactor.presenterScope.launch {
                    interactor.fetchActiveTicketsCount()
                }
            }
            else -> Unit
        }
    }
}
