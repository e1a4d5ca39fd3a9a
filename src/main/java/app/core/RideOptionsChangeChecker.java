/*
 * Compares an old and a new RideOptionsResponse. There is one check for the options as a whole and
 * separate checks for wait, round trip and second destination, each returning whether that part
 * changed.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.ride.RideOptionsResponse;

/**
 * Interface for checking changes in ride options
 */
public interface RideOptionsChangeChecker {
    boolean checkOptionsChanged(RideOptionsResponse oldOptions, RideOptionsResponse newOptions);
    boolean checkWaitChanged(RideOptionsResponse oldOptions, RideOptionsResponse newOptions);
    boolean checkRoundTripChanged(RideOptionsResponse oldOptions, RideOptionsResponse newOptions);
    boolean checkSecondDestinationChanged(RideOptionsResponse oldOptions, RideOptionsResponse newOptions);
}
