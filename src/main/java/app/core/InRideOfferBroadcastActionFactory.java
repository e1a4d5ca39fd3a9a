/*
 * Feeds the in-ride allotment notification broadcast flow into the dependency graph: both get()
 * and the static provider method end in RideProvidesModule, with the null check applied on the
 * static path.
 */
package app.core;

import cab.snapp.driver.ride.units.inrideoffer.InRideAllotmentNotificationBroadcastAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RideProvidesModule.inRideAllotmentNotificationBroadcastActions(); stateless, so one shared instance serves every
 * request (each get() asks the module for a new value).
 */
public final class InRideOfferBroadcastActionFactory implements Factory<SharedEventFlow<InRideAllotmentNotificationBroadcastAction>> {
    @Override
    public SharedEventFlow<InRideAllotmentNotificationBroadcastAction> get() {
        return inRideAllotmentNotificationBroadcastActions();
    }

    public static InRideOfferBroadcastActionFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<InRideAllotmentNotificationBroadcastAction> inRideAllotmentNotificationBroadcastActions() {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // get() never hands out null.
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.inRideAllotmentNotificationBroadcastActions());
    }

    private static final class InstanceHolder {
        /**
         * The holder class is initialized on the first create() call, which the JVM makes lazy and
         * runs once.
         */
        static final InRideOfferBroadcastActionFactory INSTANCE = new InRideOfferBroadcastActionFactory();
    }
}
