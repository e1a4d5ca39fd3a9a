package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.ridehistory.units.rideDetails.api.RideDetailsActions;

import com.google.gson.Gson;

/**
 * Dependencies the ride history screens need from their host component.
 */
public interface RideHistoryDependencies {
    ConfigManagerApi configManagerApi();

    Gson gson();

    ActionRelay<RideDetailsActions> rideDetailsActions();

    BehaviorRelay<RideHistoryInfo> rideHistoryInfo();

    TicketRepository ticketRepository();
}
