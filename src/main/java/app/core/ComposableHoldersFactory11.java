/*
 * Dagger factory for the ComposableRegistry from ComposableHoldersModule. The shared factory sits
 * in a nested holder class, so it is created when create() is first used. Each get() calls the
 * module again and fails if the module returns null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory11 implements Factory<ComposableRegistry> {

    public static final class ComposableHoldersFactoryHolder {
        public static final ComposableHoldersFactory11 INSTANCE = new ComposableHoldersFactory11();

        private ComposableHoldersFactoryHolder() {
        }
    }

    public static ComposableHoldersFactory11 create() {
        return ComposableHoldersFactoryHolder.INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(ComposableHoldersModule.composableHolders());
    }
}
