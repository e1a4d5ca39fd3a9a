/*
 * Dagger factory for the shared post-ride action flow. It delegates to RideProvidesModule and
 * throws if that provider returns null.
 */
package app.core;

import cab.snapp.driver.ride.units.postride.api.PostRideActions;
import dagger.internal.Preconditions;

public final class PostRideActionsFactory implements dagger.internal.Factory<SharedEventFlow<PostRideActions>>{

    @Override
    public SharedEventFlow<PostRideActions> get() {
        return postRideActions();
    }

    public static PostRideActionsFactory create() {
        // Every caller gets the one stateless instance, created when Holder is first loaded.
        return Holder.INSTANCE;
    }

    public static SharedEventFlow<PostRideActions> postRideActions() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.postRideActions());
    }

    public static final class Holder {
        public static final PostRideActionsFactory INSTANCE = new PostRideActionsFactory();

        private Holder() {
        }
    }
}
