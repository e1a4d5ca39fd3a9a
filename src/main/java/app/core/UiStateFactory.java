package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the OTP unit's state store (OtpModule.stateProducer) over the initial state. */
public final class UiStateFactory implements Factory<StateStore<OtpUiState, LoginEvent>> {
    public final Provider<OtpUiState> initialStateProvider;
    public final Provider<OtpInteractor> interactorProvider;

    public UiStateFactory(Provider<OtpUiState> initialStateProvider, Provider<OtpInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static UiStateFactory create(Provider<OtpUiState> initialStateProvider, Provider<OtpInteractor> interactorProvider) {
        return new UiStateFactory(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<OtpUiState, LoginEvent> get() {
        return Preconditions.checkNotNullFromProvides(OtpModule.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
