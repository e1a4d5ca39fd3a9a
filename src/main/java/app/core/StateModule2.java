package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the profile-edit unit's state store through ProfileInfoModule.stateProducer. */
public final class StateModule2 implements Factory<StateStore<ProfileEditUiState, ProfileEditUiEvent>> {
    private final Provider<ProfileEditUiState> initialStateProvider;
    private final Provider<EditUserInformationInteractor> interactorProvider;

    public StateModule2(Provider<ProfileEditUiState> initialStateProvider, Provider<EditUserInformationInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static StateModule2 create(Provider<ProfileEditUiState> initialStateProvider, Provider interactorProvider) {
        return new StateModule2(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<ProfileEditUiState, ProfileEditUiEvent> get() {
        return Preconditions.checkNotNullFromProvides(ProfileInfoModule.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
