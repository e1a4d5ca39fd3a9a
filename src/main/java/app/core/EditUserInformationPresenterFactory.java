/*
 * Dagger factory for the profile-edit Listener: get() reads the registry provider, then the
 * interactor provider, and passes both to ProfileInfoModule.presenterContract. Nothing is cached
 * here, so repeated get() calls each return what presenterContract produces, and a null result
 * becomes a NullPointerException through Dagger's check.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the profile-edit screen (the interactor's Listener) through ProfileInfoModule.presenterContract. */
public final class EditUserInformationPresenterFactory implements Factory<EditUserInformationInteractor.Listener> {
    private final Provider<ComposableRegistry> composableHoldersProvider;
    private final Provider<EditUserInformationInteractor> interactorProvider;

    public EditUserInformationPresenterFactory(Provider<ComposableRegistry> composableHoldersProvider, Provider<EditUserInformationInteractor> interactorProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Takes the interactor provider raw and stores it in the typed field without a check.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EditUserInformationPresenterFactory create(Provider<ComposableRegistry> composableHoldersProvider, Provider interactorProvider) {
        return new EditUserInformationPresenterFactory(composableHoldersProvider, interactorProvider);
    }

    @Override
    public EditUserInformationInteractor.Listener get() {
        return Preconditions.checkNotNullFromProvides(ProfileInfoModule.presenterContract(composableHoldersProvider.get(), interactorProvider.get()));
    }
}
