/*
 * Stateless Dagger factory for the ComposableRegistry: get delegates to
 * ProfileProvidersModule.composableHolders and fails via checkNotNullFromProvides if that returns
 * null; create hands out one shared instance.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory6 implements Factory<ComposableRegistry> {
    /**
     * Holder idiom: INSTANCE is built when this nested class is first loaded, on the first create
     * call.
     */
    public static final class ComposableHoldersHolder {
        public static final ComposableHoldersFactory6 INSTANCE = new ComposableHoldersFactory6();

        private ComposableHoldersHolder() {
        }
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(ProfileProvidersModule.composableHolders());
    }

    public static ComposableHoldersFactory6 create() {
        return ComposableHoldersHolder.INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }
}
