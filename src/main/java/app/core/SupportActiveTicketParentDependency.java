/*
 * Lists what a parent must supply to the active-ticket support unit: shared event flows for
 * active, closed and submit-ticket actions, the ticket repository, the ticket API service and a
 * network service builder.
 */
package app.core;

import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportActiveTicket.api.SupportActiveTicketActions;
import cab.snapp.driver.support.units.supportClosedTicket.api.SupportClosedTicketActions;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;

public interface SupportActiveTicketParentDependency {
  SharedEventFlow<SupportActiveTicketActions> supportActiveActions();

  SharedEventFlow<SupportClosedTicketActions> supportCloseActions();

  SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketAction();

  TicketRepository ticketRepository();

  BalyNetworkTicketApiService ticketApiService();

  ServiceBuilder networkServiceBuilder();
}
