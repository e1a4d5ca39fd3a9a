/*
 * Dagger factory that builds a MapDataProvider with its no-argument constructor and then fills
 * four members through OfferMapMembersInjector. Each get returns a new instance, filled with one
 * value drawn from each provider at that moment.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileInjectorFactory implements Factory<MapDataProvider> {
    public final Provider<LocationDataManager> locationUtilProvider;
    public final Provider<OfferRepository> offerRepositoryProvider;
    public final Provider<MapRepository> mapRepositoryProvider;
    public final Provider<KeyValueStorage> sharedPreferencesManagerProvider;

    public ProfileInjectorFactory(Provider<LocationDataManager> provider, Provider<OfferRepository> provider2,
            Provider<MapRepository> provider3, Provider<KeyValueStorage> provider4) {
        this.locationUtilProvider = provider;
        this.offerRepositoryProvider = provider2;
        this.mapRepositoryProvider = provider3;
        this.sharedPreferencesManagerProvider = provider4;
    }

    @Override
    public MapDataProvider get() {
        // Built first without dependencies; the object is only complete after all four inject
        // calls below.
        MapDataProvider newInstance = newInstance();
        OfferMapMembersInjector.injectLocationUtil(newInstance, this.locationUtilProvider.get());
        OfferMapMembersInjector.injectOfferRepository(newInstance, this.offerRepositoryProvider.get());
        OfferMapMembersInjector.injectMapRepository(newInstance, this.mapRepositoryProvider.get());
        OfferMapMembersInjector.injectSharedPreferencesManager(newInstance,
                this.sharedPreferencesManagerProvider.get());
        return newInstance;
    }

    public static ProfileInjectorFactory create(Provider<LocationDataManager> provider, Provider<OfferRepository> provider2, Provider<MapRepository> provider3, Provider<KeyValueStorage> provider4) {
        return new ProfileInjectorFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Returns an instance with no members injected; callers that use it directly must inject those
     * members themselves.
     */
    public static MapDataProvider newInstance() {
        return new MapDataProvider();
    }
}
