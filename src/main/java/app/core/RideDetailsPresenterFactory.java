/*
 * Dagger factory for the ride history details view callbacks. It holds providers for the
 * composable registry and the details interactor, and it resolves neither until get() is called,
 * when a new view is returned.
 */
package app.core;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Each get() builds a new details view drawing from the interactor's state store. */
public final class RideDetailsPresenterFactory implements Factory<RideHistoryDetailsComposables.ComposeViewCallbacks> {
    private final Provider<ComposableRegistry> composableHolders;
    private final Provider<RideHistoryDetailsComposables> interactor;

    private RideDetailsPresenterFactory(Provider<ComposableRegistry> composableHolders, Provider<RideHistoryDetailsComposables> interactor) {
        this.composableHolders = composableHolders;
        this.interactor = interactor;
    }

    public static RideDetailsPresenterFactory create(Provider<ComposableRegistry> composableHolders, Provider<RideHistoryDetailsComposables> interactor) {
        return new RideDetailsPresenterFactory(composableHolders, interactor);
    }

    @Override
    public RideHistoryDetailsComposables.ComposeViewCallbacks get() {
        // The interactor's state is read at each call, not at construction, so it must already be
        // set before get() runs; the registry is wrapped in a new AnimatedComposableContainer
        // every time.
        return new RideHistoryDetailsView(new AnimatedComposableContainer(composableHolders.get()), interactor.get().getState().getPresenterHandler());
    }
}
