package app.core;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public final class AccountModule {

    // The Android context used to obtain the AccountManager system service.
    public final Context context;

    /**
     * Stores the {@link Context} for later use in {@link #provideAccountManager}.
     *
     * @param context context used to obtain the account manager
     */
    public AccountModule(Context context) {
        this.context = context;
    }

    /**
     * Singleton scope makes this component return one AccountManager for every injection point.
     */
    @Provides
    @Singleton
    public AccountManager provideAccountManager() {
        return AccountManager.get(this.context);
    }
}
