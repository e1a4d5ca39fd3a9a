/*
 * Supplies InRideInteractor.Presenter by reading the registry provider and then the interactor
 * provider and passing both to InRideModule.presenterContract.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory for InRideModule.presenterContract: a new in-ride screen on each get(). */
public final class InRidePresenterFactory implements Factory<InRideInteractor.Presenter> {
    public final Provider<ComposableRegistry> composableHoldersProvider;
    public final Provider<InRideInteractor> interactorProvider;

    public InRidePresenterFactory(Provider<ComposableRegistry> composableHoldersProvider, Provider<InRideInteractor> interactorProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * create is a static alias for the constructor, with the same parameter order.
     */
    public static InRidePresenterFactory create(Provider<ComposableRegistry> composableHoldersProvider, Provider<InRideInteractor> interactorProvider) {
        return new InRidePresenterFactory(composableHoldersProvider, interactorProvider);
    }

    @Override
    public InRideInteractor.Presenter get() {
        // A null from presenterContract makes checkNotNullFromProvides throw NullPointerException
        // here, so the graph never receives a null screen.
        return Preconditions.checkNotNullFromProvides(InRideModule.presenterContract(composableHoldersProvider.get(), interactorProvider.get()));
    }
}
