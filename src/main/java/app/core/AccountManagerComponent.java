/*
 * Wires an AccountManager into the AccountComponent interface through a builder: callers set an
 * AccountModule, build() turns it into a factory, and provideAccountManager reads from the
 * resulting provider.
 */
package app.core;

import android.accounts.AccountManager;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

public final class AccountManagerComponent implements AccountComponent {
    public Provider<AccountManager> accountManagerProvider;


    @Override
    public AccountManager provideAccountManager() {
        // Because build() wraps the factory in DoubleCheck, repeated calls return the same
        // AccountManager that was created on the first call.
        return this.accountManagerProvider.get();
    }

    public static final class Builder {
        public AccountModule module;

        private Builder() {
        }

        public Builder(int i) {
            this();
        }

        public Builder accountModule(AccountModule accountModule) {
            this.module = Preconditions.checkNotNull(accountModule);
            return this;
        }

        public AccountComponent build() {
            // Fails at build time if accountModule() was never called.
            Preconditions.checkBuilderRequirement(this.module, AccountModule.class);
            AccountModule accountModule = this.module;
            AccountManagerComponent accountManagerComponent = new AccountManagerComponent();
            Provider factory = (Provider) ProvideAccountManagerFactory.create(accountModule);
            accountManagerComponent.accountManagerProvider = DoubleCheck.provider(factory);
            return accountManagerComponent;
        }
    }

    public static Builder builder() {
        return new Builder(0);
    }
}
