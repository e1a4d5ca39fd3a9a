/*
 * Dagger factory for SupportRideDetailsDataProvider. get() pulls a ConfigManagerApi from
 * contextProvider, constructs the instance through newInstance, then injects the API service from
 * apiServiceProvider through a setter. Each get() call creates a new instance and pulls a value
 * from both providers.
 */
package app.core;

import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SubcategoryFactory implements Factory<SupportRideDetailsDataProvider> {
    public final Provider<BalyNetworkSupportSubcategoryApiService> apiServiceProvider;
    public final Provider<ConfigManagerApi> contextProvider;

    /**
     * The parameter order is the config provider first, then the API service, matching create().
     */
    public SubcategoryFactory(Provider<ConfigManagerApi> provider, Provider<BalyNetworkSupportSubcategoryApiService> provider2) {
        this.contextProvider = provider;
        this.apiServiceProvider = provider2;
    }

    public static SubcategoryFactory create(Provider<ConfigManagerApi> context, Provider<BalyNetworkSupportSubcategoryApiService> apiService) {
        return new SubcategoryFactory(context, apiService);
    }

    public static SupportRideDetailsDataProvider newInstance(ConfigManagerApi context) {
        return new SupportRideDetailsDataProvider(context);
    }

    @Override
    public SupportRideDetailsDataProvider get() {
        SupportRideDetailsDataProvider instance = newInstance(this.contextProvider.get());
        // The API service is not a constructor argument, so it is set only after newInstance
        // returns; code that calls newInstance directly gets an instance without it.
        instance.setSubcategoryApiService(this.apiServiceProvider.get());
        return instance;
    }
}
