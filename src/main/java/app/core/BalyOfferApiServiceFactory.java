/*
 * Dagger factory that supplies the offer network service by passing a ServiceBuilder from its
 * provider to OfferModule.offerApi.
 */
package app.core;

import cab.snapp.driver.ride.units.offer.network.BalyNetworkOfferApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalyOfferApiServiceFactory implements Factory<BalyNetworkOfferApiService> {
    public final Provider<ServiceBuilder> provider;

    public BalyOfferApiServiceFactory(Provider<ServiceBuilder> provider) {
        this.provider = provider;
    }

    public static BalyOfferApiServiceFactory create(Provider<ServiceBuilder> provider) {
        return new BalyOfferApiServiceFactory(provider);
    }

    public static BalyNetworkOfferApiService offerApi(ServiceBuilder serviceBuilder) {
        // A null result from the module method is not passed on; checkNotNullFromProvides throws
        // instead.
        return Preconditions.checkNotNullFromProvides(
                OfferModule.offerApi(serviceBuilder));
    }

    @Override // javax.inject.Provider
    public BalyNetworkOfferApiService get() {
        // The ServiceBuilder is fetched from the provider on every get call.
        return offerApi(provider.get());
    }
}
