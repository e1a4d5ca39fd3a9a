/*
 * Dagger factory for the ComposableRegistry from RideChatScreenModule. The shared factory sits in
 * a nested holder class, so it is created when create() is first used. Each get() calls the module
 * again and fails if the module returns null.
 */
package app.core;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ComposableHoldersProvider4 implements Factory<ComposableRegistry> {

    public static final class ComposableHoldersProviderHolder {
        public static final ComposableHoldersProvider4 INSTANCE = new ComposableHoldersProvider4();

        private ComposableHoldersProviderHolder() {
        }
    }

    public static ComposableHoldersProvider4 create() {
        return ComposableHoldersProviderHolder.INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(RideChatScreenModule.composableHolders());
    }
}
