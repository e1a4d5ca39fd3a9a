/*
 * Builds the bank-accounts state store on demand: get() pulls an initial UI state and the
 * interactor from their providers and passes both to PresenterModule.stateProducer. A null result
 * fails in checkNotNullFromProvides instead of reaching the caller.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the bank-accounts state store through PresenterModule.stateProducer; each get() builds
 * a new store.
 */
public final class BankAccountsStateFactory implements Factory<StateStore<BankAccountUiState, PaymentMethodState>> {
    public final Provider<BankAccountUiState> initialStateProvider;
    public final Provider<BankAccountsInteractor> interactorProvider;

    public BankAccountsStateFactory(Provider<BankAccountUiState> initialStateProvider,
            Provider<BankAccountsInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static BankAccountsStateFactory create(Provider<BankAccountUiState> initialStateProvider,
            Provider<BankAccountsInteractor> interactorProvider) {
        return new BankAccountsStateFactory(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<BankAccountUiState, PaymentMethodState> get() {
        // Both providers are read on every call, so a provider that hands out new objects gives
        // each store its own initial state.
        return Preconditions.checkNotNullFromProvides(
                PresenterModule.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
