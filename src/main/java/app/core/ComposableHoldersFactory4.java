/*
 * Dagger factory that provides the composable registry by calling
 * PresenterModule.composableHolders() on every get. create() always returns the one instance held
 * in the nested holder class. checkNotNullFromProvides throws if the module returns null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComposableHoldersFactory4 implements Factory<ComposableRegistry> {
    public static final class SingletonHolder {
        public static final ComposableHoldersFactory4 INSTANCE = new ComposableHoldersFactory4();

        private SingletonHolder() {
        }
    }

    public static ComposableHoldersFactory4 create() {
        return SingletonHolder.INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(PresenterModule.composableHolders());
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }
}
