/*
 * Dagger factory for the shared event flow of transaction-history list actions. create returns the
 * single holder-held factory every time. get delegates to SupportUnitsModule.transactionActions
 * and throws if that returns null.
 */
package app.core;

import cab.snapp.driver.support.units.supportTransactionHistoryList.api.SupportTransactionHistoryListActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionActionsFactory implements Factory<SharedEventFlow<SupportTransactionHistoryListActions>> {

    public static final class SingletonHolder {

        /**
         * Kept in a nested holder so the instance is built when create first loads
         * SingletonHolder, under the JVM's class-initialisation locking.
         */
        public static final TransactionActionsFactory INSTANCE = new TransactionActionsFactory();

        private SingletonHolder() {
        }
    }

    public static TransactionActionsFactory create() {
        return TransactionActionsFactory.SingletonHolder.INSTANCE;
    }

    public static SharedEventFlow<SupportTransactionHistoryListActions> transactionActions() {
        return Preconditions.checkNotNullFromProvides(SupportUnitsModule.transactionActions());
    }

    @Override
    public SharedEventFlow<SupportTransactionHistoryListActions> get() {
        return transactionActions();
    }
}
