package app.core;

/**
 * Checks whether a ride satisfies a specific condition.
 */
public interface RideConditionChecker {

    /**
     * @param rideInfo the ride to check
     * @return true if the ride satisfies the condition, otherwise false
     */
    boolean satisfy(RideInfo rideInfo);
}
