/*
 * Dagger factory for RideDetailsRouter that holds providers for the component, the details
 * interactor and the composable registry. Nothing is resolved until get(), and each call builds a
 * new router from fresh lookups of all three.
 */
package app.core;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideDetailsRouterFactory implements Factory<RideDetailsRouter> {
    /**
     * The wildcard type lets any implementation of RideDetailsComponent be supplied, such as the
     * generated one kept in ComponentFactories.
     */
    private final Provider<? extends RideDetailsComponent> component;
    private final Provider<RideHistoryDetailsComposables> interactor;
    private final Provider<ComposableRegistry> composableHolders;

    private RideDetailsRouterFactory(Provider<? extends RideDetailsComponent> component, Provider<RideHistoryDetailsComposables> interactor,
            Provider<ComposableRegistry> composableHolders) {
        this.component = component;
        this.interactor = interactor;
        this.composableHolders = composableHolders;
    }

    public static RideDetailsRouterFactory create(Provider<? extends RideDetailsComponent> component, Provider<RideHistoryDetailsComposables> interactor,
            Provider<ComposableRegistry> composableHolders) {
        return new RideDetailsRouterFactory(component, interactor, composableHolders);
    }

    @Override
    public RideDetailsRouter get() {
        return new RideDetailsRouter(component.get(), interactor.get(), composableHolders.get());
    }
}
