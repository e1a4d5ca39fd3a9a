/*
 * Handles actions from the support subcategory screen on behalf of a SupportInteractor, using its
 * flags, router and scopes. On NAVIGATE_BACK, it detaches the subcategory and refetches the active
 * ticket count. If a transaction or ride-history link was opened, it sends ACTION_CLOSE instead.
 */
package app.core

import cab.snapp.driver.support.units.support.publics.SupportActions
import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SupportSubcategoryActionsCollector(private val supportInteractor: SupportInteractor) :
    FlowCollector<SupportSubcategoryActions> {

    override suspend fun emit(value: SupportSubcategoryActions) {
        when (value) {
            SupportSubcategoryActions.NAVIGATE_BACK -> {
                if (!supportInteractor.transactionLinkOpened && !supportInteractor.rideHistoryLinkOpened) {
                    supportInteractor.router.detachSubcategory()
                    // The refetch runs in its own coroutine in presenterScope, so emit returns
                    // without waiting for it.
                    supportInteractor.presenterScope.launch {
                        supportInteractor.fetchActiveTicketsCount()
                    }
                } else {
                    supportInteractor.supportActions.accept(SupportActions.ACTION_CLOSE)
                }
            }
        }
    }
}
