/*
 * Dagger factory that builds the profile-edit state store from the initial UI state and the
 * interactor. It takes fresh values from both providers on every get() and throws if the module
 * returns null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the profile-edit unit's state store through ProfileInfoModule.stateProducer. */
public final class ProfileEditStateProducerFactory implements Factory<StateStore<ProfileEditUiState, ProfileEditUiEvent>> {
    private final Provider<ProfileEditUiState> initialStateProvider;
    private final Provider<EditUserInformationInteractor> interactorProvider;

    public ProfileEditStateProducerFactory(Provider<ProfileEditUiState> initialStateProvider, Provider<EditUserInformationInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ProfileEditStateProducerFactory create(Provider<ProfileEditUiState> initialStateProvider, Provider interactorProvider) {
        return new ProfileEditStateProducerFactory(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<ProfileEditUiState, ProfileEditUiEvent> get() {
        // Both providers are read at call time, in this order. Whether two get() calls see the
        // same initial state or interactor depends on how those providers are scoped.
        return Preconditions.checkNotNullFromProvides(ProfileInfoModule.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
