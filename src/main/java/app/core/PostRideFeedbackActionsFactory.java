package app.core;

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RideProvidesModule.postRideFeedbackActions(); stateless, so one shared instance serves every
 * request (each get() asks the module for a new value).
 */
public final class PostRideFeedbackActionsFactory implements Factory<SharedEventFlow<PostRideFeedbackActions>> {
    @Override
    public SharedEventFlow<PostRideFeedbackActions> get() {
        return postRideFeedbackActions();
    }

    public static PostRideFeedbackActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<PostRideFeedbackActions> postRideFeedbackActions() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.postRideFeedbackActions());
    }

    private static final class InstanceHolder {
        static final PostRideFeedbackActionsFactory INSTANCE = new PostRideFeedbackActionsFactory();
    }
}
