/*
 * Creates the state store of the transaction-history list unit, typed StateStore of
 * SupportTransactionListUiState and ViewState, by handing the initial state and the interactor to
 * the module's stateProducer. Both are resolved on each get, so each store starts from whatever
 * initial state the provider yields at that call.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransactionHistoryStateFactory implements Factory<StateStore<SupportTransactionListUiState, ViewState>> {
    public final Provider<SupportTransactionListUiState> initialStateProvider;
    public final Provider<TransactionHistoryListInteractor> interactorProvider;

    public TransactionHistoryStateFactory(Provider<SupportTransactionListUiState> initialStateProvider, Provider<TransactionHistoryListInteractor> interactorProvider) {
        this.initialStateProvider = initialStateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static TransactionHistoryStateFactory create(Provider<SupportTransactionListUiState> initialStateProvider, Provider<TransactionHistoryListInteractor> interactorProvider) {
        return new TransactionHistoryStateFactory(initialStateProvider, interactorProvider);
    }

    @Override
    public StateStore<SupportTransactionListUiState, ViewState> get() {
        // If stateProducer returns a null store, it fails here with a NullPointerException rather
        // than later.
        return Preconditions.checkNotNullFromProvides(SupportTransactionHistoryListModule.stateProducer(initialStateProvider.get(), interactorProvider.get()));
    }
}
