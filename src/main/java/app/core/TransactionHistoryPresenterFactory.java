/*
 * Produces the view of the transaction-history list unit by passing the module the composable
 * registry, the interactor and the provider of the window-preferences applier. The registry and
 * the interactor are resolved on every get, and the result is checked for null before it is
 * returned.
 */
package app.core;

import core.WindowPreferencesApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * View of the transaction-history list unit, from SupportTransactionHistoryListModule. The
 * applier's provider is passed on unresolved.
 */
public final class TransactionHistoryPresenterFactory implements Factory<TransactionHistoryListInteractor.TransactionHistoryListView> {
    public final Provider<ComposableRegistry> holdersProvider;
    public final Provider<TransactionHistoryListInteractor> interactorProvider;
    /**
     * This field is typed as a Provider of WindowPreferencesApplier, matching the module method's
     * parameter, which takes the provider itself rather than an applier.
     */
    public final Provider<WindowPreferencesApplier> windowPreferencesApplierProvider;

    public TransactionHistoryPresenterFactory(Provider<ComposableRegistry> holdersProvider, Provider<TransactionHistoryListInteractor> interactorProvider, Provider<WindowPreferencesApplier> windowPreferencesApplierProvider) {
        this.holdersProvider = holdersProvider;
        this.interactorProvider = interactorProvider;
        this.windowPreferencesApplierProvider = windowPreferencesApplierProvider;
    }

    public static TransactionHistoryPresenterFactory create(Provider<ComposableRegistry> holdersProvider, Provider<TransactionHistoryListInteractor> interactorProvider, Provider<WindowPreferencesApplier> windowPreferencesApplierProvider) {
        return new TransactionHistoryPresenterFactory(holdersProvider, interactorProvider, windowPreferencesApplierProvider);
    }

    @Override
    public TransactionHistoryListInteractor.TransactionHistoryListView get() {
        // Arguments resolve left to right, so the registry is resolved before the interactor. If
        // either provider throws, the module method is not called.
        return Preconditions.checkNotNullFromProvides(SupportTransactionHistoryListModule.presenterContract(holdersProvider.get(), interactorProvider.get(), windowPreferencesApplierProvider));
    }
}
