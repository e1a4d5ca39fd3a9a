/*
 * Supplies the ride event manager to Dagger. get() reads the five providers and passes their
 * values in order to provideEventManager. That method hands them to RideProvidesModule and refuses
 * a null result. create only wraps the providers, and provideEventManager can also be called
 * directly by code that already holds the five inputs.
 */
package app.core;

import cab.snapp.driver.ride.units.online.eventsmanager.network.BalyNetworkEventAckApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RideProvidesModule.provideEventManager(...); its inputs are read from their providers on
 * every get(), so sharing comes from those providers or a DoubleCheck around this factory.
 */
public final class EventManagerFactory implements Factory<EventManagerApi> {
    /**
     * The providers are stored in the same order as provideEventManager's parameters, and get()
     * passes them on in that order.
     */
    private final Provider<LocationFlags> featureConfigRepositoryProvider;
    private final Provider<RideConfigManager> eventManagerRepositoryProvider;
    private final Provider<BalyNetworkEventAckApiService> eventAckApiServiceProvider;
    private final Provider<HeaderProvider> headerProviderProvider;
    private final Provider<NetworkHeaders> networkHeadersProvider;

    public EventManagerFactory(Provider<LocationFlags> featureConfigRepositoryProvider, Provider<RideConfigManager> eventManagerRepositoryProvider, Provider<BalyNetworkEventAckApiService> eventAckApiServiceProvider, Provider<HeaderProvider> headerProviderProvider, Provider<NetworkHeaders> networkHeadersProvider) {
        this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
        this.eventManagerRepositoryProvider = eventManagerRepositoryProvider;
        this.eventAckApiServiceProvider = eventAckApiServiceProvider;
        this.headerProviderProvider = headerProviderProvider;
        this.networkHeadersProvider = networkHeadersProvider;
    }

    @Override
    public EventManagerApi get() {
        // The providers are read left to right, so an exception from one means the later providers
        // are never asked.
        return provideEventManager(featureConfigRepositoryProvider.get(), eventManagerRepositoryProvider.get(), eventAckApiServiceProvider.get(), headerProviderProvider.get(), networkHeadersProvider.get());
    }

    /**
     * Only stores the providers and reads none of them, so nothing is built until the first get().
     */
    public static EventManagerFactory create(Provider<LocationFlags> featureConfigRepositoryProvider, Provider<RideConfigManager> eventManagerRepositoryProvider, Provider<BalyNetworkEventAckApiService> eventAckApiServiceProvider, Provider<HeaderProvider> headerProviderProvider, Provider<NetworkHeaders> networkHeadersProvider) {
        return new EventManagerFactory(featureConfigRepositoryProvider, eventManagerRepositoryProvider, eventAckApiServiceProvider, headerProviderProvider, networkHeadersProvider);
    }

    public static EventManagerApi provideEventManager(LocationFlags featureConfigRepository, RideConfigManager eventManagerRepository, BalyNetworkEventAckApiService eventAckApiService, HeaderProvider headerProvider, NetworkHeaders networkHeaders) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a caller of this factory never receives null.
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.provideEventManager(featureConfigRepository, eventManagerRepository, eventAckApiService, headerProvider, networkHeaders));
    }
}
