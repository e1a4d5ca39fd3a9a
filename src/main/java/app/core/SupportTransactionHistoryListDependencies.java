/*
 * Declares what the support transaction history list needs from its surroundings: three
 * SharedEventFlow streams for the selected subcategory, submit-ticket actions and list actions,
 * plus a TicketRepository and a network ServiceBuilder.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;
import cab.snapp.driver.support.units.supportTransactionHistoryList.api.SupportTransactionHistoryListActions;

public interface SupportTransactionHistoryListDependencies {
    SharedEventFlow<SupportSubcategory> selectedSubcategory();

    SharedEventFlow<SupportSubmitTicketActions> submitActions();

    SharedEventFlow<SupportTransactionHistoryListActions> transactionActions();

    TicketRepository ticketRepository();

    ServiceBuilder networkServiceBuilder();
}
