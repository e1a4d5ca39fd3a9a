/*
 * Dagger factory that supplies a ComposableRegistry by calling ComposableHoldersModule and
 * throwing if that returns null; every create() call returns the same factory object.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory19 implements Factory<ComposableRegistry> {
    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(ComposableHoldersModule.composableHolders());
    }

    public static ComposableHoldersFactory19 create() {
        return Holder.INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    /**
     * The JVM initializes this nested class only when INSTANCE is first read, so the shared
     * factory is built on the first create() call.
     */
    public static final class Holder {
        public static final ComposableHoldersFactory19 INSTANCE = new ComposableHoldersFactory19();

        private Holder() {
        }
    }
}
