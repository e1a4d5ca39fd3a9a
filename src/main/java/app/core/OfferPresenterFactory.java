/*
 * On each get, two providers supply a registry and an interactor, and
 * OfferModule.presenterContract builds a presenter from them. Nothing is cached here, so sharing
 * depends on the providers passed in.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the offer unit's presenter from OfferModule.presenterContract. The interactor's state
 * is read when get runs, so the state must be injected first.
 */
public final class OfferPresenterFactory implements Factory<OfferInteractor.OfferPresenter> {
    private final Provider<ComposableRegistry> composableHoldersProvider;
    private final Provider<OfferInteractor> interactorProvider;

    public OfferPresenterFactory(Provider<ComposableRegistry> composableHoldersProvider, Provider<OfferInteractor> interactorProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.interactorProvider = interactorProvider;
    }

    public static OfferPresenterFactory create(Provider<ComposableRegistry> composableHoldersProvider, Provider<OfferInteractor> interactorProvider) {
        return new OfferPresenterFactory(composableHoldersProvider, interactorProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException when the module method returns null,
     * so a null presenter is never returned from here.
     */
    public static OfferInteractor.OfferPresenter presenterContract(ComposableRegistry composableHolders, OfferInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(OfferModule.presenterContract(composableHolders, interactor));
    }

    @Override
    public OfferInteractor.OfferPresenter get() {
        // The registry provider is called before the interactor provider, in argument order.
        return presenterContract(composableHoldersProvider.get(), interactorProvider.get());
    }
}
