/*
 * Hands out the process-wide BalyAccountManager.INSTANCE. create and get both return shared
 * singletons, so every injection receives the same manager.
 */
package app.core;

import dagger.internal.Factory;

/** Provides the app's account/token manager (the BalyAccountManager singleton). */
public final class BalyAccountModule implements Factory<BalyAccountManager> {
    private static final BalyAccountModule INSTANCE = new BalyAccountModule();

    public static BalyAccountModule create() {
        return INSTANCE;
    }

    @Override
    public BalyAccountManager get() {
        return BalyAccountManager.INSTANCE;
    }
}
