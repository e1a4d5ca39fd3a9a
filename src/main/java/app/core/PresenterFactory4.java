package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the profile-edit screen (the interactor's Listener) through ProfileInfoModule.presenterContract. */
public final class PresenterFactory4 implements Factory<EditUserInformationInteractor.Listener> {
    private final Provider<ComposableRegistry> composableHoldersProvider;
    private final Provider<EditUserInformationInteractor> interactorProvider;

    public PresenterFactory4(Provider<ComposableRegistry> composableHoldersProvider, Provider<EditUserInformationInteractor> interactorProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.interactorProvider = interactorProvider;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static PresenterFactory4 create(Provider<ComposableRegistry> composableHoldersProvider, Provider interactorProvider) {
        return new PresenterFactory4(composableHoldersProvider, interactorProvider);
    }

    @Override
    public EditUserInformationInteractor.Listener get() {
        return Preconditions.checkNotNullFromProvides(ProfileInfoModule.presenterContract(composableHoldersProvider.get(), interactorProvider.get()));
    }
}
