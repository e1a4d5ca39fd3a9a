/*
 * Dagger factory for the ComposableRegistry that ComposableHoldersModule provides, failing when
 * that result is null. With no dependencies, create() always returns one instance, built lazily on
 * first use of InstanceHolder, while each get() calls the module again.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory15 implements Factory<ComposableRegistry> {

    public static final class InstanceHolder {
        public static final ComposableHoldersFactory15 INSTANCE = new ComposableHoldersFactory15();

        private InstanceHolder() {
        }
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(ComposableHoldersModule.composableHolders());
    }

    public static ComposableHoldersFactory15 create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }
}
