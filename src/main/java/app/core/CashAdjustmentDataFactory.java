/*
 * Dagger factory for the cash-adjustment event flow: create returns one shared factory instance
 * held by a nested holder class, and each get asks RideProvidesModule for the flow, throwing if it
 * returns null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashAdjustmentDataFactory implements Factory<SharedEventFlow<CashAdjustmentData>> {
    @Override
    public SharedEventFlow<CashAdjustmentData> get() {
        return cashAdjustmentData();
    }

    public static CashAdjustmentDataFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<CashAdjustmentData> cashAdjustmentData() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.cashAdjustmentData());
    }

    public static final class InstanceHolder {
        public static final CashAdjustmentDataFactory INSTANCE = new CashAdjustmentDataFactory();

        private InstanceHolder() {}
    }
}
