/*
 * Watches ticket emissions, detaching ride details and resetting the sent flag whenever a ticket
 * is sent; this suspends for as long as the flow keeps emitting.
 */
package app.core

suspend fun SupportRideHistoryInteractor.rideItemClicked() {
    ticketRepository.ticketEntity.collect {
        if (it.isTicketSent == true) {
            router.detachRideDetails()
            ticketRepository.resetTicketSendingStatus()
        }
    }
}
