/*
 * Suspends while feeding each closed-ticket action from the interactor into a
 * ClosedTicketActionCollector.
 */
package app.core

class SupportClosedTicketActionsCollector(private val interactor: SupportActiveTicketInteractor) {

    suspend fun collect() {
        interactor.supportClosedTicketActions.collect(ClosedTicketActionCollector(interactor))
    }
}
