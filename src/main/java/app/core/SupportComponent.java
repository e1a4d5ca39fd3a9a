/*
 * Lists the dependencies a support feature can obtain: configuration access, ride history and
 * ride-detail event flows, the ticket repository, two network API services and a Gson instance.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService;
import cab.snapp.driver.support.units.supportRideDetails.api.SupportRideDetailsActions;
import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService;

import com.google.gson.Gson;

public interface SupportComponent {

    ConfigManagerApi configManagerApi();

    SharedEventFlow<RideHistoryInfo> rideHistoryInfo();

    TicketRepository ticketRepository();

    BalyNetworkSupportSubcategoryApiService supportSubcategoryApi();

    BalyNetworkTicketApiService ticketApiService();

    Gson gson();

    SharedEventFlow<SupportRideDetailsActions> rideDetailsActions();
}
