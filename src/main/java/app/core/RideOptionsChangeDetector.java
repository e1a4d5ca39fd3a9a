/*
 * Compares a previous and a current RideOptionsResponse and reports whether the waiting info, the
 * round-trip price, the options as a whole or the extra destination changed. Every check treats
 * two nulls as no change. When only one side is null, the field checks count a change only if the
 * other side has that field set, meaning non-null or a non-zero price. checkOptionsChanged instead
 * counts any one-sided null as a change. When both sides are present, the values are compared with
 * areEqual.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.models.dataAccessLayer.entities.ride.RideOptionsResponse;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class RideOptionsChangeDetector implements RideOptionsChangeChecker {
    public static final int $stable = 0;

    @Override
    public boolean checkWaitChanged(RideOptionsResponse previous, RideOptionsResponse current) {
        if (previous == null && current == null) {
            return false;
        }
        if (previous != null && current == null) {
            // A missing current response counts as a change only if the previous one had waiting
            // info.
            return previous.getSnappDriverRideWaiting() != null;
        }
        if (previous == null && current != null) {
            return current.getSnappDriverRideWaiting() != null;
        }
        // By this point both sides are non-null, so each ternary always takes the getter branch.
        return !Intrinsics.areEqual((Object) (previous != null ? previous.getSnappDriverRideWaiting() : null), (Object) (current != null ? current.getSnappDriverRideWaiting() : null));
    }

    @Override
    public boolean checkRoundTripChanged(RideOptionsResponse previous, RideOptionsResponse current) {
        if (previous == null && current == null) {
            return false;
        }
        if (previous != null && current == null) {
            // A price of 0 counts as no round trip. A previous price of 0 with a null current
            // gives false; a previous price of 15000 gives true.
            return previous.getRoundTripPrice() != 0;
        }
        if (previous == null && current != null) {
            return current.getRoundTripPrice() != 0;
        }
        // Boxing lets areEqual compare the values: 0 against 0 gives false, and 0 against 5000
        // gives true.
        return !Intrinsics.areEqual((Object) (previous != null ? Integer.valueOf(previous.getRoundTripPrice()) : null), (Object) (current != null ? Integer.valueOf(current.getRoundTripPrice()) : null));
    }

    @Override
    public boolean checkOptionsChanged(RideOptionsResponse previous, RideOptionsResponse current) {
        if (previous == null && current == null) {
            return false;
        }
        if (previous != null && current == null) {
            return true;
        }
        if (previous == null && current != null) {
            return true;
        }
        // Compares whole objects, so the result depends on RideOptionsResponse.equals.
        return !Intrinsics.areEqual(previous, current);
    }

    @Override
    public boolean checkSecondDestinationChanged(RideOptionsResponse previous, RideOptionsResponse current) {
        if (previous == null && current == null) {
            return false;
        }
        if (previous != null && current == null) {
            // A missing current response counts as a change only if the previous one had an extra
            // destination.
            return previous.getExtraDestination() != null;
        }
        if (previous == null && current != null) {
            return current.getExtraDestination() != null;
        }
        return !Intrinsics.areEqual((Object) (previous != null ? previous.getExtraDestination() : null), (Object) (current != null ? current.getExtraDestination() : null));
    }
}
