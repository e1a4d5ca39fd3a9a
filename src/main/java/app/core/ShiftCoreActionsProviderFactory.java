/*
 * Stateless Dagger factory whose single shared instance hands out
 * ShiftProviders.shiftCoreActionsProvider() results and rejects null.
 */
package app.core;

import cab.snapp.driver.shift.units.core.api.ShiftCoreAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShiftCoreActionsProviderFactory implements Factory<SharedEventFlow<ShiftCoreAction>> {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first create() call.
         */
        public static final ShiftCoreActionsProviderFactory INSTANCE = new ShiftCoreActionsProviderFactory();

        private InstanceHolder() {}
    }

    public static ShiftCoreActionsProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<ShiftCoreAction> shiftCoreActionsProvider() {
        return Preconditions.checkNotNullFromProvides(ShiftProviders.shiftCoreActionsProvider());
    }

    @Override
    public SharedEventFlow<ShiftCoreAction> get() {
        // Calls the provider method every time; nothing is cached here.
        return shiftCoreActionsProvider();
    }
}
