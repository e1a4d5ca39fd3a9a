/*
 * Bridges the dependency graph to RideProvidesModule.providePollingConnection. The constructor and
 * create() only store five providers: a Context, a LocationDataManager, a
 * BalyNetworkOnlineApiService, a RideConfigManager and a GsonReader. Nothing is read until get(),
 * which takes one value from each provider. It hands the five values to the static
 * providePollingConnection, which delegates to the module and rejects a null result.
 */
package app.core;

import android.content.Context;
import cab.snapp.driver.ride.units.online.network.BalyNetworkOnlineApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RideProvidesModule.providePollingConnection(...); its inputs are read from their providers on
 * every get(), so sharing comes from those providers or a DoubleCheck around this factory.
 */
public final class PollingConnectionFactory implements Factory<PollingConnection> {
    private final Provider<Context> applicationContextProvider;
    private final Provider<LocationDataManager> locationUtilProvider;
    private final Provider<BalyNetworkOnlineApiService> onlineApiServiceProvider;
    private final Provider<RideConfigManager> eventManagerRepositoryProvider;
    private final Provider<GsonReader> balyTypeReaderProvider;

    public PollingConnectionFactory(Provider<Context> applicationContextProvider, Provider<LocationDataManager> locationUtilProvider, Provider<BalyNetworkOnlineApiService> onlineApiServiceProvider, Provider<RideConfigManager> eventManagerRepositoryProvider, Provider<GsonReader> balyTypeReaderProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.locationUtilProvider = locationUtilProvider;
        this.onlineApiServiceProvider = onlineApiServiceProvider;
        this.eventManagerRepositoryProvider = eventManagerRepositoryProvider;
        this.balyTypeReaderProvider = balyTypeReaderProvider;
    }

    @Override
    public PollingConnection get() {
        // Java evaluates arguments left to right, so the providers are queried in field order; if
        // one throws, the later ones are never asked.
        return providePollingConnection(applicationContextProvider.get(), locationUtilProvider.get(), onlineApiServiceProvider.get(), eventManagerRepositoryProvider.get(), balyTypeReaderProvider.get());
    }

    /**
     * Returns a new factory on every call, because each instance carries its own five providers.
     */
    public static PollingConnectionFactory create(Provider<Context> applicationContextProvider, Provider<LocationDataManager> locationUtilProvider, Provider<BalyNetworkOnlineApiService> onlineApiServiceProvider, Provider<RideConfigManager> eventManagerRepositoryProvider, Provider<GsonReader> balyTypeReaderProvider) {
        return new PollingConnectionFactory(applicationContextProvider, locationUtilProvider, onlineApiServiceProvider, eventManagerRepositoryProvider, balyTypeReaderProvider);
    }

    /**
     * Usable without a factory instance by code that already holds the five values;
     * checkNotNullFromProvides turns a null result from the module into an exception.
     */
    public static PollingConnection providePollingConnection(Context applicationContext, LocationDataManager locationUtil, BalyNetworkOnlineApiService onlineApiService, RideConfigManager eventManagerRepository, GsonReader balyTypeReader) {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.providePollingConnection(applicationContext, locationUtil, onlineApiService, eventManagerRepository, balyTypeReader));
    }
}
