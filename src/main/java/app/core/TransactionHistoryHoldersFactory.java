/*
 * Supplies the composable registry of the transaction-history list unit and takes no dependencies.
 * get delegates to the static composableHolders, which checks the module's result for null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Composable registry of the support transaction-history list unit, from
 * SupportTransactionHistoryListModule.
 */
public final class TransactionHistoryHoldersFactory implements Factory<ComposableRegistry> {
    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static TransactionHistoryHoldersFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(SupportTransactionHistoryListModule.composableHolders());
    }

    /**
     * Holds the single shared factory, which is created the first time create reads INSTANCE.
     */
    public static final class InstanceHolder {
        public static final TransactionHistoryHoldersFactory INSTANCE = new TransactionHistoryHoldersFactory();

        private InstanceHolder() {
        }
    }
}
