/*
 * Supplies the biker offer API service without holding a module instance, because
 * OfferModule.bikerOfferApi is called statically with a ServiceBuilder. get() reads the provider
 * and delegates to the static bikerOfferApi method, which can also be called directly with a
 * builder.
 */
package app.core;

import cab.snapp.driver.ride.units.offer.network.BalyNetworkBikerOfferApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the biker offer API service of the offer unit from OfferModule.bikerOfferApi, as
 * BalyOfferApiServiceFactory does for the regular offer API.
 */
public final class BikerOfferApiServiceFactory implements Factory<BalyNetworkBikerOfferApiService> {
    public final Provider<ServiceBuilder> provider;

    public BikerOfferApiServiceFactory(Provider<ServiceBuilder> provider) {
        this.provider = provider;
    }

    public static BikerOfferApiServiceFactory create(Provider<ServiceBuilder> provider) {
        return new BikerOfferApiServiceFactory(provider);
    }

    /**
     * A null from OfferModule throws an exception here, so callers never receive null.
     */
    public static BalyNetworkBikerOfferApiService bikerOfferApi(ServiceBuilder serviceBuilder) {
        return Preconditions.checkNotNullFromProvides(OfferModule.bikerOfferApi(serviceBuilder));
    }

    @Override
    public BalyNetworkBikerOfferApiService get() {
        return bikerOfferApi(provider.get());
    }
}
