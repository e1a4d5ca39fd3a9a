/*
 * Stateless Dagger factory for ComposableRegistry, so one shared instance from the lazy
 * InstanceHolder serves every create call; get delegates to
 * ComposableHoldersModule.composableHolders and throws NullPointerException if that returns null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory3 implements Factory<ComposableRegistry> {

    public static final class InstanceHolder {
        public static final ComposableHoldersFactory3 INSTANCE = new ComposableHoldersFactory3();

        private InstanceHolder() {
        }
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(ComposableHoldersModule.composableHolders());
    }

    public static ComposableHoldersFactory3 create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }
}
