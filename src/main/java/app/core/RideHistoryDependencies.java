/*
 * Lists what the ride history feature takes from its host: config access, a Gson instance, ticket
 * storage and two relays. The PublishRelay delivers detail actions only to current subscribers,
 * while the BehaviorRelay replays the latest ride history info to each new one.
 */
package app.core;

import com.jakewharton.rxrelay2.PublishRelay;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import cab.snapp.driver.ridehistory.units.rideDetails.api.RideDetailsActions;

import com.google.gson.Gson;
import com.jakewharton.rxrelay2.BehaviorRelay;

public interface RideHistoryDependencies {
    ConfigManagerApi configManagerApi();

    Gson gson();

    PublishRelay<RideDetailsActions> rideDetailsActions();

    BehaviorRelay<RideHistoryInfo> rideHistoryInfo();

    TicketRepository ticketRepository();
}
