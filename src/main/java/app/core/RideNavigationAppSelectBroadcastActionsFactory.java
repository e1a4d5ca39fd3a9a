/*
 * Dagger factory for the in-ride navigation-app selection event flow. It is a single shared
 * instance, because the factory needs no dependencies.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideNavigationAppSelectBroadcastActionsFactory implements Factory<SharedEventFlow<InRideAppSelection>> {

    public static final class InstanceHolder {
        /**
         * The holder class delays creating the instance until create() is first called. Class
         * initialisation makes that one-time creation thread-safe.
         */
        public static final RideNavigationAppSelectBroadcastActionsFactory INSTANCE = new RideNavigationAppSelectBroadcastActionsFactory();

        private InstanceHolder() {}
    }

    public static RideNavigationAppSelectBroadcastActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each call asks InRideModule again; any sharing of the flow between callers depends on that
     * module.
     */
    public static SharedEventFlow<InRideAppSelection> inRideNavigationAppSelectBroadcastActions() {
        return Preconditions.checkNotNullFromProvides(InRideModule.inRideNavigationAppSelectBroadcastActions());
    }

    @Override
    public SharedEventFlow<InRideAppSelection> get() {
        return inRideNavigationAppSelectBroadcastActions();
    }
}
