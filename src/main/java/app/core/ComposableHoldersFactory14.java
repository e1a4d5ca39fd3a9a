/*
 * Stateless Dagger factory used as one shared instance; each get() calls
 * ComposableModule.composableHolders() again and throws a NullPointerException if that yields
 * null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the petrol unit's ComposableRegistry through ComposableModule. */
public final class ComposableHoldersFactory14 implements Factory<ComposableRegistry> {
    /**
     * Has no fields, so one instance serves every create() call.
     */
    private static final ComposableHoldersFactory14 INSTANCE = new ComposableHoldersFactory14();

    public static ComposableHoldersFactory14 create() {
        return INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        return Preconditions.checkNotNullFromProvides(ComposableModule.composableHolders());
    }
}
