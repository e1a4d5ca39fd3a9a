/*
 * The child component reads each method as a binding keyed by its return type; the two
 * SharedEventFlow methods count as distinct keys because their type arguments differ.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions;
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;

/**
 * What the closed-ticket unit (SupportTicketChatComponent) reads from its parent.
 */
public interface SupportTicketChatDependency {
    ServiceBuilder networkServiceBuilder();

    SharedEventFlow<SupportTicketingChatActions> supportTicketingChatActions();

    TicketRepository ticketRepository();

    BalyNetworkTicketApiService ticketApiService();

    SharedEventFlow<SupportClosedTicketActions> supportCloseActions();
}
