package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RideProvidesModule.cashAdjustmentActions(); stateless, so one shared instance serves every
 * request (each get() asks the module for a new value).
 */
public final class CashAdjustmentActionsFactory implements Factory<SharedEventFlow<CashState>> {
    @Override
    public SharedEventFlow<CashState> get() {
        return cashAdjustmentActions();
    }

    public static CashAdjustmentActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<CashState> cashAdjustmentActions() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.cashAdjustmentActions());
    }

    private static final class InstanceHolder {
        static final CashAdjustmentActionsFactory INSTANCE = new CashAdjustmentActionsFactory();
    }
}
