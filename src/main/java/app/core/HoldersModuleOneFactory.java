/*
 * Dagger factory that hands out the registry from
 * SupportRideHistoryListModule.composableHolders(); create() returns one shared factory instance,
 * and each get() calls the module again.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Composable registry of the support ride-history list unit, from SupportRideHistoryListModule.
 */
public final class HoldersModuleOneFactory implements Factory<ComposableRegistry> {
    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static HoldersModuleOneFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(SupportRideHistoryListModule.composableHolders());
    }

    /**
     * Lazy holder: INSTANCE is built when this class is first touched, which happens on the first
     * create() call.
     */
    public static final class InstanceHolder {
        public static final HoldersModuleOneFactory INSTANCE = new HoldersModuleOneFactory();

        private InstanceHolder() {
        }
    }
}
