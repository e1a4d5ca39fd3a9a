/*
 * Dagger factory that hands out the SharedEventFlow of IncentiveActions produced by
 * DashboardModule.getIncentiveActions. Callers obtain the factory itself through create(), which
 * always returns the one object held by InstanceHolder.
 */
package app.core;

import cab.snapp.driver.incentive.units.incentive.publics.IncentiveActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the {@code SharedEventFlow<IncentiveActions>} instance.
 */
public final class IncentiveActionsProvider implements Factory<SharedEventFlow<IncentiveActions>> {

    @Override
    public SharedEventFlow<IncentiveActions> get() {
        // get() does not cache; each call asks DashboardModule again through the static method
        // below.
        return getIncentiveActions();
    }

    public static IncentiveActionsProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<IncentiveActions> getIncentiveActions() {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive null.
        return Preconditions.checkNotNullFromProvides(DashboardModule.getIncentiveActions());
    }

    /**
     * INSTANCE is built when this holder class is first initialized, which happens on the first
     * create() call.
     */
    public static final class InstanceHolder {
        public static final IncentiveActionsProvider INSTANCE = new IncentiveActionsProvider();

        private InstanceHolder() {}
    }
}
