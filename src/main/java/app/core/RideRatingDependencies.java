package app.core;

/**
 * What the ride-rating unit takes from its parent: the ride and rate being rated, and the stream
 * it reports back and close clicks on.
 */
public interface RideRatingDependencies {
    RideRatingData postRideData();

    SharedEventFlow<RideRatingActions> rideRatingActions();
}
