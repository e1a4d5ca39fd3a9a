/*
 * Static setters write each argument into one field of an already constructed OfferDataProvider.
 * They do no checks and can run in any order, and a repeated call overwrites the earlier value.
 */
package app.core;

import cab.snapp.driver.ride.units.offer.network.BalyNetworkBikerOfferApiService;
import cab.snapp.driver.ride.units.offer.network.BalyNetworkOfferApiService;

/**
 * Sets OfferDataProvider's injected fields one at a time (OfferComponent calls these with values
 * from its scoped API providers and from the parent component).
 */
public final class OfferMembersInjector {
    /**
     * No instances are made; only the static methods are used.
     */
    private OfferMembersInjector() {
    }

    /**
     * The data provider receives two separate API services, this one and the biker one below, and
     * each lands in its own field.
     */
    public static void injectOfferApiService(OfferDataProvider instance, BalyNetworkOfferApiService offerApiService) {
        instance.offerApiService = offerApiService;
    }

    public static void injectBikerOfferApiService(OfferDataProvider instance, BalyNetworkBikerOfferApiService bikerOfferApiService) {
        instance.bikerOfferApiService = bikerOfferApiService;
    }

    public static void injectOfferRepository(OfferDataProvider instance, OfferRepository offerRepository) {
        instance.offerRepository = offerRepository;
    }

    public static void injectRideRepository(OfferDataProvider instance, RideRepository rideRepository) {
        instance.rideRepository = rideRepository;
    }

    public static void injectUidHelper(OfferDataProvider instance, UidHelper uidHelper) {
        instance.uidHelper = uidHelper;
    }

    /**
     * The KeyValueStorage is stored in the field named sharedPreferences.
     */
    public static void injectSharedPreferences(OfferDataProvider instance, KeyValueStorage sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectStatusRepository(OfferDataProvider instance, DriverStatusManager statusRepository) {
        instance.statusRepository = statusRepository;
    }

    public static void injectStateRepository(OfferDataProvider instance, StateRepository stateRepository) {
        instance.stateRepository = stateRepository;
    }
}
