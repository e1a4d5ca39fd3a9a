/*
 * Dagger factory for ComposableRegistry. It hands out one shared factory instance through a holder
 * class that loads on first use, and on each get it asks PresentationModule for a registry.
 */
package app.core;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ComposableHoldersProvider2 implements Factory<ComposableRegistry> {

    public static final class ComposableHoldersHolder {
        public static final ComposableHoldersProvider2 INSTANCE = new ComposableHoldersProvider2();

        private ComposableHoldersHolder() {
        }
    }

    public static ComposableHoldersProvider2 create() {
        return ComposableHoldersHolder.INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        // checkNotNullFromProvides throws if the module method returns null, so get never yields
        // null. Nothing is cached here, so every call goes back to the module.
        return Preconditions.<ComposableRegistry>checkNotNullFromProvides(PresentationModule.composableHolders());
    }


    @Override public ComposableRegistry get() {
        return composableHolders();
    }
}
