/*
 * Declares the three dependencies a support-ticket submission unit reads: a flow of its actions, a
 * flow of the chosen subcategory and a ticket repository.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;

public interface SupportSubmitTicketProvider {
    SharedEventFlow<SupportSubmitTicketActions> supportSubmitTicketActions();

    SharedEventFlow<SupportSubcategory> selectedSubcategory();

    TicketRepository ticketRepository();
}
