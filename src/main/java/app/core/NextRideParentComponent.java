package app.core;

import cab.snapp.driver.ride.units.nextride.api.NextRideActions;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * What the next-ride unit (NextRideComponent) reads from its parent, the online unit's component
 * (OnlineComponent).
 */
public interface NextRideParentComponent {
    BanningRepository banningRepository();

    ServiceBuilder networkServiceBuilder();

    SharedEventFlow<NextRideActions> nextRideActions();

    MutableStateFlow<String> nextRideEvents();

    RideRepository rideRepository();
}
