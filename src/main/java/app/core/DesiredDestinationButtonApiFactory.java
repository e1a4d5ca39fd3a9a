/*
 * Builds the desired-destination button API service for injection. get pulls a ServiceBuilder from
 * the provider and passes it to the module method that creates the service.
 */
package app.core;

import cab.snapp.driver.desireddestination.units.button.network.BalyNetworkDesiredDestinationButtonApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesiredDestinationButtonApiFactory implements Factory<BalyNetworkDesiredDestinationButtonApiService> {
    public final Provider<ServiceBuilder> serviceProvider;

    public DesiredDestinationButtonApiFactory(Provider<ServiceBuilder> provider) {
        this.serviceProvider = provider;
    }

    public static DesiredDestinationButtonApiFactory create(Provider<ServiceBuilder> provider) {
        return new DesiredDestinationButtonApiFactory(provider);
    }

    /**
     * Callers that already hold a builder can use this static method and skip the provider.
     */
    public static BalyNetworkDesiredDestinationButtonApiService desiredDestinationButtonApi(ServiceBuilder serviceBuilder) {
        // If the module returns a null service, checkNotNullFromProvides throws instead of passing
        // it on.
        return Preconditions.checkNotNullFromProvides(DesiredDestinationModule.desiredDestinationButtonApi(serviceBuilder));
    }

    @Override // javax.inject.Provider
    public BalyNetworkDesiredDestinationButtonApiService get() {
        return desiredDestinationButtonApi(this.serviceProvider.get());
    }
}
