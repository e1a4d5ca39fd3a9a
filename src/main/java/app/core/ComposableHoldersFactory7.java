/*
 * Dagger factory with no dependencies that yields the ComposableRegistry from
 * DesiredDestinationModule and rejects a null result. create always hands out one shared instance
 * held in a nested class.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory7 implements Factory<ComposableRegistry> {

    public static final class InstanceHolder {
        public static final ComposableHoldersFactory7 INSTANCE = new ComposableHoldersFactory7();

        private InstanceHolder() {
        }
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(DesiredDestinationModule.composableHolders());
    }

    public static ComposableHoldersFactory7 create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        // Calls the module on every get, so each call returns whatever the module returns at that
        // time.
        return composableHolders();
    }
}
