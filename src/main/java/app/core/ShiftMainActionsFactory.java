/*
 * Stateless factory; get() returns whatever ShiftProviders.shiftMainActionsProvider gives and
 * throws on null.
 */
package app.core;

import cab.snapp.driver.shift.units.main.api.ShiftMainAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for ShiftProviders.shiftMainActionsProvider. */
public final class ShiftMainActionsFactory implements Factory<SharedEventFlow<ShiftMainAction>> {
    /**
     * A single shared instance is enough because the factory holds no inputs and no state.
     */
    private static final ShiftMainActionsFactory INSTANCE = new ShiftMainActionsFactory();

    public static ShiftMainActionsFactory create() {
        return INSTANCE;
    }

    @Override
    public SharedEventFlow<ShiftMainAction> get() {
        return Preconditions.checkNotNullFromProvides(ShiftProviders.shiftMainActionsProvider());
    }
}
