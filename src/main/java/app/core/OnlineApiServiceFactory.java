package app.core;

import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RideProvidesModule.onlineApi(...); its inputs are read from their providers on
 * every get(), so sharing comes from those providers or a DoubleCheck around this factory.
 */
public final class OnlineApiServiceFactory implements Factory<BalyNetworkOnlineApiService> {
    private final Provider<ServiceBuilder> networkServiceBuilderProvider;

    public OnlineApiServiceFactory(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        this.networkServiceBuilderProvider = networkServiceBuilderProvider;
    }

    @Override
    public BalyNetworkOnlineApiService get() {
        return onlineApi(networkServiceBuilderProvider.get());
    }

    public static OnlineApiServiceFactory create(Provider<ServiceBuilder> networkServiceBuilderProvider) {
        return new OnlineApiServiceFactory(networkServiceBuilderProvider);
    }

    public static BalyNetworkOnlineApiService onlineApi(ServiceBuilder networkServiceBuilder) {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.onlineApi(networkServiceBuilder));
    }
}
