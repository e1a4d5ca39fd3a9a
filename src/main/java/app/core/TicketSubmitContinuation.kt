/*
 * Suspends while collecting the repository's ticket flow through a TicketSentCollector built from
 * these arguments.
 */
package app.core

suspend fun submitTicketSuccessfully(interactor: TicketRepository, view : SubcategoryDetailRouter, onSubmitted: ()->Unit ) {
    return interactor.ticketEntity.collect(TicketSentCollector(onSubmitted, view, interactor))
}
