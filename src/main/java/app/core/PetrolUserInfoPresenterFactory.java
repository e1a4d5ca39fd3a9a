/*
 * Each get() pulls a registry and an interactor from its two providers and hands both to
 * ComposableModule.presenterContract. Whether callers share one view therefore depends on those
 * providers, or on a caching wrapper around this factory.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the petrol screen (the interactor's PetrolView) through ComposableModule.presenterContract. */
public final class PetrolUserInfoPresenterFactory implements Factory<PetrolUserInfoInteractor.PetrolView> {
    private final Provider<ComposableRegistry> composableHoldersProvider;
    private final Provider<PetrolUserInfoInteractor> interactorProvider;

    public PetrolUserInfoPresenterFactory(Provider<ComposableRegistry> composableHoldersProvider, Provider<PetrolUserInfoInteractor> interactorProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * The interactor provider arrives raw and is passed on unchecked, so a provider of the wrong
     * type is only caught later, inside get(), not at creation.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static PetrolUserInfoPresenterFactory create(Provider<ComposableRegistry> composableHoldersProvider, Provider interactorProvider) {
        return new PetrolUserInfoPresenterFactory(composableHoldersProvider, interactorProvider);
    }

    @Override
    public PetrolUserInfoInteractor.PetrolView get() {
        // checkNotNullFromProvides throws if presenterContract returns null, so get() never yields
        // a null view.
        return Preconditions.checkNotNullFromProvides(ComposableModule.presenterContract(composableHoldersProvider.get(), interactorProvider.get()));
    }
}
