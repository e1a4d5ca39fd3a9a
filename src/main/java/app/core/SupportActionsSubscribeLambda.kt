/*
 * Collects the interactor's closed-ticket actions and routes each one through
 * SupportClosedTicketActionsCollector.
 */
package app.core

internal class SupportActionsSubscribeLambda(
    private val interactor: SupportInteractor
) : suspend () -> Unit {

    override suspend fun invoke() {
        interactor.supportClosedTicketAction.collect(SupportClosedTicketActionsCollector(interactor))
    }
}
