/*
 * A Dagger factory for the ride history view. get() resolves the registry and the interactor, then
 * RideHistoryModule.presenter wraps the registry in an AnimatedComposableContainer and takes the
 * presenter handler from the interactor's state store.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Each get() builds a new view for the interactor (it asks when its presenter attaches). */
public final class RideHistoryPresenterFactory implements Factory<RideHistoryInteractor.RideHistoryView> {
    private final Provider<ComposableRegistry> composableHolders;
    private final Provider<RideHistoryInteractor> interactor;

    private RideHistoryPresenterFactory(Provider<ComposableRegistry> composableHolders, Provider<RideHistoryInteractor> interactor) {
        this.composableHolders = composableHolders;
        this.interactor = interactor;
    }

    public static RideHistoryPresenterFactory create(Provider<ComposableRegistry> composableHolders, Provider<RideHistoryInteractor> interactor) {
        return new RideHistoryPresenterFactory(composableHolders, interactor);
    }

    @Override
    public RideHistoryInteractor.RideHistoryView get() {
        // The interactor's state store must already be injected, because presenter calls
        // getState() on the interactor.
        return Preconditions.checkNotNullFromProvides(RideHistoryModule.presenter(composableHolders.get(), interactor.get()));
    }
}
