/*
 * Stateless Dagger factory whose get() returns SupportUnitsModule.rideActions() after a non-null
 * check. create() hands out one shared instance.
 */
package app.core;

import cab.snapp.driver.support.units.supportRideHistoryList.api.SupportRideHistoryListActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A SupportRideHistoryListActions flow of the support subcategory detail unit, from SupportUnitsModule.rideActions() (a new flow on
 * every get()).
 */
public final class RideActionsFactory implements Factory<SharedEventFlow<SupportRideHistoryListActions>> {
    @Override
    public SharedEventFlow<SupportRideHistoryListActions> get() {
        return rideActions();
    }

    public static RideActionsFactory create() {
        // The holder class loads on first use, so the JVM builds the single instance lazily during
        // class initialization.
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<SupportRideHistoryListActions> rideActions() {
        // A null from the module method throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SupportUnitsModule.rideActions());
    }

    public static final class InstanceHolder {
        public static final RideActionsFactory INSTANCE = new RideActionsFactory();

        private InstanceHolder() {
        }
    }
}
