/*
 * Collects ticket entities. For each one whose isTicketSent is exactly true, it detaches the
 * transaction history list, fires onSubmitted, then resets the sending status.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.TicketEntity
import kotlinx.coroutines.flow.FlowCollector

class TicketSentCollector(private val onSubmitted: ()->Unit,
                          private val view : SubcategoryDetailRouter,
                          private val interactor: TicketRepository) : FlowCollector<TicketEntity> {
    override suspend fun emit(value: TicketEntity) {
        // A null or false flag is ignored.
        if (value.isTicketSent == true) {
            view.detachSupportTransactionHistoryList()
            onSubmitted()
            interactor.resetTicketSendingStatus()
        }
    }
}
