/*
 * Dependency contract for the support-ticket flow. It supplies shared event flows for ride
 * history, the chosen category and subcategory, and subcategory actions, along with the two
 * network API services and the ticket repository.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportSubCategory.api.SupportSubcategoryActions;
import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService;

public interface SupportTicketProvider {
    SharedEventFlow<RideHistoryInfo> rideHistoryInfo();

    SharedEventFlow<SupportCategory> selectedCategory();

    SharedEventFlow<SupportSubcategory> selectedSubcategory();

    SharedEventFlow<SupportSubcategoryActions> supportSubcategoryActions();

    BalyNetworkSupportSubcategoryApiService supportSubcategoryApi();

    BalyNetworkTicketApiService ticketApiService();

    TicketRepository ticketRepository();
}
