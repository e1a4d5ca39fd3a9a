/*
 * Lists what the support feature needs from its parent component: the support and ticket network
 * services, the ticket repository, the config manager, the network service builder, Gson and a
 * shared flow of menu unit actions.
 */
package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService;

import com.google.gson.Gson;

public interface SupportDependencies {
    BalyNetworkSupportSubcategoryApiService supportSubcategoryApi();

    BalyNetworkTicketApiService ticketApiService();

    TicketRepository ticketRepository();

    ConfigManagerApi configManagerApi();

    ServiceBuilder networkServiceBuilder();

    Gson gson();

    SharedEventFlow<MenuUnitsActions> rideHistoryActions();
}
