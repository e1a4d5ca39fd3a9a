package app.core;

import cab.snapp.driver.ride.units.inrideoffer.api.InRideOfferActions;

/**
 * What the in-ride offer unit (RouterComponentProvider) reads from its parent, the online unit's
 * component (OnlineComponent).
 */
public interface InRideOfferParentDependency {
    OfferRepository offerRepository();

    RideRepository rideRepository();

    KeyValueStorage sharedPrefManager();

    ServiceBuilder networkServiceBuilder();

    SharedEventFlow<InRideOfferActions> inRideOfferActions();

    UidHelper uidHelper();
}
