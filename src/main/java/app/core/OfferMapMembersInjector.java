/*
 * Dagger members injector that fills the four repository and storage fields of a MapDataProvider.
 * The providers are captured at construction, and injectMembers pulls one value from each and
 * assigns it through the static inject methods. Those static setters can also be called on their
 * own, one field at a time. Each setter only assigns, so any null that a provider yields is stored
 * as-is.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferMapMembersInjector implements MembersInjector<MapDataProvider> {
    public final Provider<LocationDataManager> locationUtilProvider;
    public final Provider<MapRepository> mapRepositoryProvider;
    public final Provider<KeyValueStorage> sharedPreferencesManagerProvider;
    public final Provider<OfferRepository> offerRepositoryProvider;

    /**
     * The parameter order (location, offer, map, storage) differs from the field declaration
     * order, so positional calls must follow this signature, not the field list.
     */
    public OfferMapMembersInjector(Provider<LocationDataManager> locationUtilProvider, Provider<OfferRepository> offerRepositoryProvider, Provider<MapRepository> mapRepositoryProvider, Provider<KeyValueStorage> sharedPreferencesManagerProvider) {
        this.locationUtilProvider = locationUtilProvider;
        this.offerRepositoryProvider = offerRepositoryProvider;
        this.mapRepositoryProvider = mapRepositoryProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    /**
     * Same argument order as the constructor; wiring code should obtain instances through this
     * factory.
     */
    public static MembersInjector<MapDataProvider> create(Provider<LocationDataManager> locationUtilProvider, Provider<OfferRepository> offerRepositoryProvider, Provider<MapRepository> mapRepositoryProvider, Provider<KeyValueStorage> sharedPreferencesManagerProvider) {
        return new OfferMapMembersInjector(locationUtilProvider, offerRepositoryProvider, mapRepositoryProvider, sharedPreferencesManagerProvider);
    }

    public static void injectLocationUtil(MapDataProvider instance, LocationDataManager locationUtil) {
        instance.locationUtil = locationUtil;
    }

    public static void injectMapRepository(MapDataProvider instance, MapRepository mapRepository) {
        instance.mapRepository = mapRepository;
    }

    public static void injectOfferRepository(MapDataProvider instance, OfferRepository offerRepository) {
        instance.offerRepository = offerRepository;
    }

    public static void injectSharedPreferencesManager(MapDataProvider instance, KeyValueStorage sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    /**
     * get() is called once per provider on every injection, so whether instances are shared
     * depends only on how each provider is scoped.
     */
    @Override
    public void injectMembers(MapDataProvider baseDataProvider) {
        injectLocationUtil(baseDataProvider, this.locationUtilProvider.get());
        injectOfferRepository(baseDataProvider, this.offerRepositoryProvider.get());
        injectMapRepository(baseDataProvider, this.mapRepositoryProvider.get());
        injectSharedPreferencesManager(baseDataProvider, this.sharedPreferencesManagerProvider.get());
    }
}
