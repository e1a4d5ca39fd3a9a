/*
 * Lists what the ride-history list unit needs from its parent: a network service builder, the
 * ticket repository, and shared flows for ride actions, the selected subcategory and submit
 * actions.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions;
import cab.snapp.driver.support.units.supportSubmitTicket.api.SupportSubmitTicketActions;

public interface SupportRideHistoryListDependencies {

    public ServiceBuilder networkServiceBuilder();

    public TicketRepository ticketRepository();

    public SharedEventFlow<SupportRideHistoryListActions> rideActions();

    public SharedEventFlow<SupportSubcategory> selectedSubcategory();

    public SharedEventFlow<SupportSubmitTicketActions> submitActions();

}
