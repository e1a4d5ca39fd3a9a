/*
 * Gets the window preferences applier of the transaction-history list by resolving the router
 * provider and passing the router to the module's windowPreferencesApplier.
 */
package app.core;

import core.WindowPreferencesApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The transaction-history list unit's window preferences applier, read from its router on every
 * get().
 */
public final class TransactionHistoryWindowPreferencesFactory implements Factory<WindowPreferencesApplier> {
    /**
     * The router type is SupportSubmitTicketComponent, which is the type
     * TransactionHistoryRouterFactory produces.
     */
    public final Provider<SupportSubmitTicketComponent> routerProvider;

    public TransactionHistoryWindowPreferencesFactory(Provider<SupportSubmitTicketComponent> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static TransactionHistoryWindowPreferencesFactory create(Provider<SupportSubmitTicketComponent> routerProvider) {
        return new TransactionHistoryWindowPreferencesFactory(routerProvider);
    }

    @Override
    public WindowPreferencesApplier get() {
        // If the applier is null, checkNotNullFromProvides rejects it with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(SupportTransactionHistoryListModule.windowPreferencesApplier(routerProvider.get()));
    }
}
