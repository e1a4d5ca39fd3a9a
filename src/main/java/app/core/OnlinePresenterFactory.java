/*
 * Builds the online unit's view contract (OnlineInteractor.View2) by handing a composable registry
 * and the interactor to RideProvidesModule.presenterContract. get() resolves both providers and
 * delegates to the static presenterContract, which other code can call directly when it already
 * holds both instances.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for RideProvidesModule.presenterContract(...); its inputs are read from their providers on
 * every get(), so sharing comes from those providers or a DoubleCheck around this factory.
 */
public final class OnlinePresenterFactory implements Factory<OnlineInteractor.View2> {
    /**
     * Both providers are stored as given; nothing is null-checked or resolved until get().
     */
    private final Provider<ComposableRegistry> composableHoldersProvider;
    private final Provider<OnlineInteractor> interactorProvider;

    public OnlinePresenterFactory(Provider<ComposableRegistry> composableHoldersProvider, Provider<OnlineInteractor> interactorProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public OnlineInteractor.View2 get() {
        return presenterContract(composableHoldersProvider.get(), interactorProvider.get());
    }

    public static OnlinePresenterFactory create(Provider<ComposableRegistry> composableHoldersProvider, Provider<OnlineInteractor> interactorProvider) {
        return new OnlinePresenterFactory(composableHoldersProvider, interactorProvider);
    }

    /**
     * Throws if the module method returns null, so neither this method nor get() ever yields null.
     */
    public static OnlineInteractor.View2 presenterContract(ComposableRegistry composableHolders, OnlineInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.presenterContract(composableHolders, interactor));
    }
}
