package app.core;

import cab.snapp.driver.ride.units.online.eventsmanager.network.BalyNetworkEventAckApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RideProvidesModule.eventAckApi(...); its inputs are read from their providers on
 * every get(), so sharing comes from those providers or a DoubleCheck around this factory.
 */
public final class EventAckApiServiceFactory implements Factory<BalyNetworkEventAckApiService> {
    private final Provider<ServiceBuilder> networkServiceBuilderProvider;

    public EventAckApiServiceFactory(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        this.networkServiceBuilderProvider = networkServiceBuilderProvider;
    }

    @Override
    public BalyNetworkEventAckApiService get() {
        return eventAckApi(networkServiceBuilderProvider.get());
    }

    public static EventAckApiServiceFactory create(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        return new EventAckApiServiceFactory(networkServiceBuilderProvider);
    }

    public static BalyNetworkEventAckApiService eventAckApi(ServiceBuilder networkServiceBuilder) {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.eventAckApi(networkServiceBuilder));
    }
}
