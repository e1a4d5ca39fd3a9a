/*
 * Callback that visits a RideInfo with a VisitContext and returns a boolean.
 */
package app.core;

public interface Visitor {
    boolean visit(RideInfo rideInfo, VisitContext context);
}
