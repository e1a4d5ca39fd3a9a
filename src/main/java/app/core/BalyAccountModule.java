package app.core;

import dagger.internal.Factory;

/** Provides the app's account/token manager (the AuthTokenManager2 singleton). */
public final class BalyAccountModule implements Factory<AuthTokenManager2> {
    private static final BalyAccountModule INSTANCE = new BalyAccountModule();

    public static BalyAccountModule create() {
        return INSTANCE;
    }

    @Override
    public AuthTokenManager2 get() {
        return AuthTokenManager2.INSTANCE;
    }
}
