/*
 * Emits the selected ride, attaches its details and then suspends while collecting ticket updates.
 * Updates pass the filter only while the interactor's hasPendingRequest flag is true. The first
 * sent ticket detaches the details, resets the sending status, refreshes the active ticket count
 * and clears the flag, so later updates are dropped.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.TicketEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Opens the ride details and closes them once a ticket for the ride has been sent. */
object RideHistoryItemClickedCoroutine {

    suspend fun execute(interactor: SupportInteractor, rideHistoryInfo: RideHistoryInfo?) {
        rideHistoryInfo?.let { interactor.rideHistoryInfo.emit(it) }
        interactor.router.attachRideDetails()
        // Must be set before collection starts, or the filter would drop every update and the
        // details would never be detached.
        interactor.hasPendingRequest = true
        val sharedFlow: Flow<TicketEntity> = interactor.ticketRepository.ticketEntity
        val sentTicketEntities = FilteredTicketFlow(sharedFlow, interactor)
        // Suspends until the ticket flow completes, so the calling coroutine stays here while the
        // details are open.
        sentTicketEntities.collect(TicketSentCollector(interactor))
    }

    private class TicketSentCollector(
        val interactor: SupportInteractor
    ): FlowCollector<TicketEntity> {
        override suspend fun emit(value: TicketEntity) {
            // Comparing with true treats a null isTicketSent the same as false.
            if (value.isTicketSent == true) {
                interactor.router.detachRideDetails()
                interactor.ticketRepository.resetTicketSendingStatus()
                interactor.fetchActiveTicketsCount()
                interactor.hasPendingRequest = false
            }
        }
    }

    private class FilteredTicketFlow(
        val sharedFlow: Flow<TicketEntity>,
        val interactor: SupportInteractor
    ): Flow<TicketEntity> {

        override suspend fun collect(collector: FlowCollector<TicketEntity>)
        {
            sharedFlow.collect(FilteredTicketCollector(collector, interactor))
        }

        class FilteredTicketCollector(
            private val collector: FlowCollector<TicketEntity>,
            private val interactor: SupportInteractor
        ): FlowCollector<TicketEntity> {

            override suspend fun emit(value: TicketEntity) {
                if(interactor.hasPendingRequest) collector.emit(value)
            }
        }
    }
}
