/*
 * Dagger factory that supplies the ComposableRegistry built by
 * CashAdjustmentModule.composableHolders. checkNotNullFromProvides throws if that method returns
 * null. create always hands out the one shared instance.
 */
package app.core;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ComposableHoldersProvider6 implements Factory<ComposableRegistry> {
    public static ComposableHoldersProvider6 create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(CashAdjustmentModule.composableHolders());
    }

    /**
     * The nested holder defers creating the shared factory until INSTANCE is first read.
     */
    public static final class InstanceHolder {
        public static final ComposableHoldersProvider6 INSTANCE = new ComposableHoldersProvider6();

        private InstanceHolder() {
        }
    }
}
