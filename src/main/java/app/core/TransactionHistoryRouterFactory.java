/*
 * Builds the router of the support transaction-history list unit from its component, its
 * interactor and its composable registry, and resolves all three on each get. The produced type is
 * SupportSubmitTicketComponent, the same type TransactionHistoryWindowPreferencesFactory takes as
 * its router provider.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Router of the support transaction-history list unit, from SupportTransactionHistoryListModule.
 */
public final class TransactionHistoryRouterFactory implements Factory<SupportSubmitTicketComponent> {
    public final Provider<SupportTransactionHistoryListComponent> componentProvider;
    public final Provider<TransactionHistoryListInteractor> interactorProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    public TransactionHistoryRouterFactory(Provider<SupportTransactionHistoryListComponent> componentProvider, Provider<TransactionHistoryListInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    public static TransactionHistoryRouterFactory create(Provider<SupportTransactionHistoryListComponent> componentProvider, Provider<TransactionHistoryListInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new TransactionHistoryRouterFactory(componentProvider, interactorProvider, composableHoldersProvider);
    }

    @Override
    public SupportSubmitTicketComponent get() {
        // Resolution order is component, then interactor, then registry. If the module's router
        // method returns null, checkNotNullFromProvides turns it into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(SupportTransactionHistoryListModule.router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get()));
    }
}
