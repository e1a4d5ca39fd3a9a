/*
 * A Dagger factory for the ride history RideRouter. get() resolves the component, the interactor
 * and the registry, and RideHistoryModule.router pairs them with a new RideHistoryDetailsBuilder
 * built over that same component, so the details child takes its relays from it.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideHistoryRouterFactory implements Factory<RideRouter> {
    /**
     * The wildcard accepts a provider of any RideHistoryUnitComponent subtype.
     */
    private final Provider<? extends RideHistoryUnitComponent> component;
    private final Provider<RideHistoryInteractor> interactor;
    private final Provider<ComposableRegistry> composableHolders;

    private RideHistoryRouterFactory(Provider<? extends RideHistoryUnitComponent> component, Provider<RideHistoryInteractor> interactor,
            Provider<ComposableRegistry> composableHolders) {
        this.component = component;
        this.interactor = interactor;
        this.composableHolders = composableHolders;
    }

    public static RideHistoryRouterFactory create(Provider<? extends RideHistoryUnitComponent> component, Provider<RideHistoryInteractor> interactor,
            Provider<ComposableRegistry> composableHolders) {
        return new RideHistoryRouterFactory(component, interactor, composableHolders);
    }

    @Override
    public RideRouter get() {
        // All three providers are resolved on every call, and a null router throws instead of
        // being returned.
        return Preconditions.checkNotNullFromProvides(RideHistoryModule.router(component.get(), interactor.get(), composableHolders.get()));
    }
}
