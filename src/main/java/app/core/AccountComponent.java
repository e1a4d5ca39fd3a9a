package app.core;

import android.accounts.AccountManager;

/**
 * What the account component hands out (AccountManagerComponent is its built form): the
 * AccountManager that AccountModule provides.
 */
public interface AccountComponent {
    AccountManager provideAccountManager();
}
