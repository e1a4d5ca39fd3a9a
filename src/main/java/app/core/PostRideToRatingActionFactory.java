package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RideProvidesModule.postRideToRatingAction(); stateless, so one shared instance serves every
 * request (each get() asks the module for a new value).
 */
public final class PostRideToRatingActionFactory implements Factory<SharedEventFlow<PostRideToRatingAction>> {
    @Override
    public SharedEventFlow<PostRideToRatingAction> get() {
        return postRideToRatingAction();
    }

    public static PostRideToRatingActionFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<PostRideToRatingAction> postRideToRatingAction() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.postRideToRatingAction());
    }

    private static final class InstanceHolder {
        static final PostRideToRatingActionFactory INSTANCE = new PostRideToRatingActionFactory();
    }
}
