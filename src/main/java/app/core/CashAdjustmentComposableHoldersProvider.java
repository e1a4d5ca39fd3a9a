/*
 * Dagger factory that supplies the ComposableRegistry from
 * CashAdjustmentModule.composableHolders() and fails if the module returns null. create() hands
 * out one shared instance held in a nested class, which the JVM initializes on first use.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashAdjustmentComposableHoldersProvider implements Factory<ComposableRegistry> {

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(
                CashAdjustmentRouterBuilder.CashAdjustmentModule.composableHolders()
        );
    }

    public static CashAdjustmentComposableHoldersProvider create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        // Nothing is cached here; every call asks the module again.
        return composableHolders();
    }

    public static final class InstanceHolder {

        public static final CashAdjustmentComposableHoldersProvider INSTANCE = new CashAdjustmentComposableHoldersProvider();

        private InstanceHolder() {
        }

    }

}
