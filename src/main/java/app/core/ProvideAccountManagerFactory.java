/*
 * Dagger factory that holds an AccountModule and asks it for the Android AccountManager on each
 * get().
 */
package app.core;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AccountModule.provideAccountManager; AccountManagerComponent wraps it in DoubleCheck
 * so the module is asked once.
 */
public final class ProvideAccountManagerFactory implements Factory<AccountManager> {
    private final AccountModule module;

    public ProvideAccountManagerFactory(AccountModule module) {
        this.module = module;
    }

    public static ProvideAccountManagerFactory create(AccountModule module) {
        return new ProvideAccountManagerFactory(module);
    }

    @Override
    public AccountManager get() {
        // checkNotNullFromProvides throws if provideAccountManager returns null, so consumers
        // never receive a null AccountManager.
        return Preconditions.checkNotNullFromProvides(module.provideAccountManager());
    }
}
