/*
 * Declares what the ride feature takes from its host: post-ride and rating data, config and
 * feature access, and shared event flows for in-ride, post-ride, feedback, rating and cash
 * adjustment events. postRideEvents is the only read-only Flow among them.
 */
package app.core;

import cab.snapp.driver.ride.units.postRideFeedback.api.PostRideFeedbackActions;
import cab.snapp.driver.ride.units.postride.api.PostRideActions;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

public interface RideDependencies {
    PostRideData data();

    ConfigManagerApi configManagerApi();

    SharedEventFlow<Pair<String, Object>> inRideEvents();

    Flow<Pair<String, Object>> postRideEvents();

    FeatureRegistry features();

    SharedEventFlow<PostRideFeedbackActions> rideFeedbackActions();

    RideRatingData postRideData();

    SharedEventFlow<PostRideToRatingAction> postRideToRatingAction();

    SharedEventFlow<CashAdjustmentData> cashAdjustmentData();

    SharedEventFlow<CashState> cashAdjustmentActions();

    SharedEventFlow<PostRideActions> postRideActions();

    SharedEventFlow<RideRatingActions> rideRatingActions();
}
