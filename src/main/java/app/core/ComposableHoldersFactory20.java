/*
 * Stateless Dagger factory used as one shared instance; each get() calls
 * OtpModule.composableHolders() again and throws a NullPointerException if that yields null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the OTP unit's composable holders (OtpModule.composableHolders). */
public final class ComposableHoldersFactory20 implements Factory<ComposableRegistry> {
    /**
     * Has no fields, so one instance serves every create() call.
     */
    private static final ComposableHoldersFactory20 INSTANCE = new ComposableHoldersFactory20();

    public static ComposableHoldersFactory20 create() {
        return INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        return Preconditions.checkNotNullFromProvides(OtpModule.composableHolders());
    }
}
