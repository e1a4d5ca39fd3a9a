/*
 * Dagger factory that builds a new OfferRouter on each get() call. It takes one instance from each
 * of its four providers and passes them in order to OfferModule.router. The static router method
 * builds the same object from arguments that are already resolved, and create is a static
 * constructor.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferRouterFactory implements Factory<OfferRouter> {
    public final Provider<OfferUnitComponent> firstProvider;

    public final Provider<OfferInteractor> secondProvider;

    public final Provider<ComposableRegistry> thirdProvider;

    public final Provider<OpenAppApi> fourthProvider;

    public OfferRouterFactory(Provider<OfferUnitComponent> firstProvider, Provider<OfferInteractor> secondProvider, Provider<ComposableRegistry> thirdProvider, Provider<OpenAppApi> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static OfferRouterFactory create(Provider<OfferUnitComponent> firstProvider, Provider<OfferInteractor> secondProvider, Provider<ComposableRegistry> thirdProvider, Provider<OpenAppApi> fourthProvider) {
        return new OfferRouterFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    public static OfferRouter router(OfferUnitComponent composable, OfferInteractor backwardCompat, ComposableRegistry offerFlowFactory, OpenAppApi openAppApi) {
        // checkNotNullFromProvides throws NullPointerException if OfferModule.router returns null,
        // so a router is never returned as null.
        return Preconditions.checkNotNullFromProvides(OfferModule.router(composable, backwardCompat, offerFlowFactory, openAppApi));
    }

    @Override
    public OfferRouter get() {
        // The providers are queried again on every call, so whether instances are shared depends
        // on the providers themselves.
        return router(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}
