package app.core;

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions;
import cab.snapp.driver.ride.units.postride.api.PostRideActions;
import cab.snapp.driver.ride.units.postride.api.PostRideBottomSheetActions;

/**
 * Dependencies a post-ride unit needs: config access, the post-ride data, and four SharedEventFlow
 * channels for post-ride, bottom-sheet, rating and feedback actions.
 */
public interface PostRideDependencies {

    ConfigManagerApi configManagerApi();

    PostRideData data();

    SharedEventFlow<PostRideActions> postRideActions();

    SharedEventFlow<PostRideBottomSheetActions> postRideBottomSheetActions();

    SharedEventFlow<PostRideToRatingAction> postRideToRatingAction();

    SharedEventFlow<PostRideFeedbackActions> rideFeedbackActions();
}
