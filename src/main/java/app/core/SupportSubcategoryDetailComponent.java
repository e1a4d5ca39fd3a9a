/*
 * Supplies the pieces a subcategory detail unit works with: the shared flow of the chosen
 * subcategory, a network service builder, the ticket repository and API service, and the shared
 * flow of detail actions.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportSubCategoryDetail.api.SupportSubcategoryDetailActions;

public interface SupportSubcategoryDetailComponent {
    public SharedEventFlow<SupportSubcategory> selectedSubcategory();

    public ServiceBuilder networkServiceBuilder();

    public TicketRepository ticketRepository();

    public BalyNetworkTicketApiService ticketApiService();

    public SharedEventFlow<SupportSubcategoryDetailActions> supportSubcategoryDetailActions();
}
