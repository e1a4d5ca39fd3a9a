/*
 * Static setters that write straight into InRideOfferDataProvider's fields, one dependency per
 * method. Each method overwrites its field with no null check, so whatever the provider supplied,
 * null included, is stored.
 */
package app.core;

import cab.snapp.driver.ride.units.inrideoffer.network.BalyNetworkInRideOfferApiService;

/**
 * Sets InRideOfferDataProvider's injected fields one at a time (InRideOfferFactory calls these with
 * the values of its providers).
 */
public final class InRideOfferInjector {
    /**
     * The private constructor keeps this a static-only holder that is never instantiated.
     */
    private InRideOfferInjector() {
    }

    public static void injectOfferRepository(InRideOfferDataProvider instance, OfferRepository offerRepository) {
        instance.offerRepository = offerRepository;
    }

    public static void injectInRideOfferApiService(InRideOfferDataProvider instance, BalyNetworkInRideOfferApiService inRideOfferApiService) {
        instance.inRideOfferApiService = inRideOfferApiService;
    }

    public static void injectUidHelper(InRideOfferDataProvider instance, UidHelper uidHelper) {
        instance.uidHelper = uidHelper;
    }

    public static void injectRideRepository(InRideOfferDataProvider instance, RideRepository rideRepository) {
        instance.rideRepository = rideRepository;
    }

    /**
     * The KeyValueStorage goes into the field named sharedPreferences, while the parent
     * dependency's accessor for it is named sharedPrefManager.
     */
    public static void injectSharedPreferences(InRideOfferDataProvider instance, KeyValueStorage sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
