/*
 * Declares the four accessors a component extending this must provide: the network service
 * builder, the selected-ticket and chat-action flows, and the ticket repository.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem;
import cab.snapp.driver.support.units.supportTicketChat.api.SupportTicketingChatActions;

/**
 * Accessors SubcategoryDetailComponent redeclares, using raw SharedEventFlow where these are
 * typed.
 */
public interface SupportTicketingDependencies {
  ServiceBuilder networkServiceBuilder();

  SharedEventFlow<SupportTicketItem> selectedTicketFlow();

  SharedEventFlow<SupportTicketingChatActions> supportTicketingChatActions();

  TicketRepository ticketRepository();
}
