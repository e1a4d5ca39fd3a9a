/*
 * Supplies the shared event flow of in-ride offer actions to Dagger by delegating to
 * RideProvidesModule. A single factory instance is shared through a holder class.
 */
package app.core;

import cab.snapp.driver.ride.units.inrideoffer.api.InRideOfferActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InRideOfferActionsFactory implements Factory<SharedEventFlow<InRideOfferActions>> {
    @Override
    public SharedEventFlow<InRideOfferActions> get() {
        return inRideOfferActions();
    }

    public static InRideOfferActionsFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static SharedEventFlow<InRideOfferActions> inRideOfferActions() {
        // Throws if the module method returns null, so null never reaches the injected code.
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.inRideOfferActions());
    }

    public static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, which happens on the first create() call.
         */
        public static final InRideOfferActionsFactory INSTANCE = new InRideOfferActionsFactory();

        private SingletonHolder() {}
    }
}
