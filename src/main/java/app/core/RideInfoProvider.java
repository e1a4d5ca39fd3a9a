/*
 * Builds support info for the current biker ride from the repository. It gathers the ride ID, the
 * name and phone of the first pickup's contact, and the name and phone of one stop's contact. The
 * stop index defaults to 1. It switches to the current terminal minus one when that terminal is
 * above 2 or the ride state is DELIVERED. Any value missing along the way becomes an empty string,
 * so no null string reaches RideSupportInfo.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity;
import cab.snapp.driver.ride.models.entities.offer.BikerStatus;
import cab.snapp.driver.ride.models.entities.offer.Stop;

import java.util.List;
import kotlin.collections.CollectionsKt;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class RideInfoProvider implements Provider2<RideSupportInfo> {
    public static final int $stable = 8;
    public final RideRepository rideRepository;

    @Inject
    public RideInfoProvider(RideRepository rideRepository) {
        Intrinsics.checkNotNullParameter(rideRepository, "rideRepository");
        this.rideRepository = rideRepository;
    }

    public final RideRepository getRideRepository() {
        return this.rideRepository;
    }

    @Override
    public RideSupportInfo provide() {
        RideRepository repository = this.rideRepository;
        BikerOfferEntity bikerRide = repository.getBikerRide();
        Contact stopContact = null;
        List<Stop> pickups;
        Stop firstPickup;
        Contact contact;
        // The pickup contact stays null if the ride, its pickup list or that list's first entry is
        // missing.
        if (bikerRide != null && (pickups = bikerRide.getPickups()) != null
                && (firstPickup = CollectionsKt.firstOrNull(pickups)) != null) {
            contact = firstPickup.getContact();
        } else {
            contact = null;
        }
        BikerOfferEntity currentRide = repository.getBikerRide();
        // terminalIndex stays 0 unless a current terminal ID is found in the branch below.
        int terminalIndex = 0;
        OfferData offerData;
        Integer terminalId;
        int currentTerminalId;
        if (currentRide != null && (offerData = currentRide.getOfferData()) != null
                && (terminalId = offerData.getCurrentTerminal()) != null) {
            currentTerminalId = terminalId;
        } else {
            currentTerminalId = 0;
        }
        int stopIndex = 1;
        // Example: current terminal 4 gives stop index 3; terminal 2 while not delivered keeps
        // index 1; delivered with no terminal gives 0; delivered with terminal 0 gives -1.
        if (currentTerminalId > 2 || repository.getBikerRideState() == BikerStatus.DELIVERED) {
            BikerOfferEntity latestRide = repository.getBikerRide();
            if (latestRide != null) {
                OfferData latestOfferData = latestRide.getOfferData();
                if (latestOfferData != null) {
                    Integer latestTerminalId = latestOfferData.getCurrentTerminal();
                    if (latestTerminalId != null) {
                        terminalIndex = latestTerminalId.intValue() - 1;
                    }
                }
            }
            stopIndex = terminalIndex;
        }
        if (bikerRide != null) {
            OfferData rideOfferData = bikerRide.getOfferData();
            if (rideOfferData != null) {
                List<Stop> stops = rideOfferData.getStops();
                if (stops != null) {
                    // getOrNull returns null for any index outside the list, including -1, which
                    // leaves the stop contact null.
                    Stop stop = CollectionsKt.getOrNull(stops, stopIndex);
                    if (stop != null) {
                        stopContact = stop.getContact();
                    }
                }
            }
        }
        String id;
        // Each field falls back to an empty string when either the source object or the value
        // itself is null.
        if (bikerRide == null || (id = bikerRide.getId()) == null) {
            id = "";
        }
        String name;
        if (contact == null || (name = contact.getName()) == null) {
            name = "";
        }
        String phone;
        if (contact == null || (phone = contact.getPhone()) == null) {
            phone = "";
        }
        String stopName;
        if (stopContact == null || (stopName = stopContact.getName()) == null) {
            stopName = "";
        }
        String stopPhone;
        if (stopContact == null || (stopPhone = stopContact.getPhone()) == null) {
            stopPhone = "";
        }
        return new RideSupportInfo(id, name, phone, stopName, stopPhone);
    }
}
