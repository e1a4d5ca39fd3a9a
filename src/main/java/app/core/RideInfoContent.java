/*
 * Recompose lambda that Compose invokes with a Composer and an Integer to redraw the ride
 * addresses column. It holds every argument of the original RideAddressesColumn call, including
 * the changed and defaults bitmasks. On each invocation it checks the non-null arguments and
 * repeats the call. The Integer argument is unboxed but not used; the flags come from the stored
 * changed value.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import cab.snapp.driver.ride.units.inride.models.RideState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Recompose callback that calls RideAddressesColumn again with the captured arguments.
public final class RideInfoContent implements Function2 {
    /**
     * Picks the switch branch in invoke; both branches run the same code, so any value gives the
     * same call.
     */
    public final int classId;
    public final BikerOrdersUiState uiState;
    public final Modifier modifier;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final RideState rideState;
    public final Function0 onAddressesClick;
    public final Function1 onClickOrderDetails;
    public final Function1 onClickCall;
    /**
     * Passed on, with bit 0 set, as the changed flags of each repeated call.
     */
    public final int changed;
    /**
     * Passed unchanged to RideAddressesColumn on every call.
     */
    public final int defaults;

    public RideInfoContent(BikerOrdersUiState uiState, Modifier modifier, boolean primaryFlag, boolean secondaryFlag, RideState rideState, Function0 onAddressesClick, Function1 onClickOrderDetails, Function1 onClickCall, int changed, int defaults, int classId) {
        this.classId = classId;
        this.uiState = uiState;
        this.modifier = modifier;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.rideState = rideState;
        this.onAddressesClick = onAddressesClick;
        this.onClickOrderDetails = onClickOrderDetails;
        this.onClickCall = onClickCall;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RideState rideState = this.rideState;
                // Only rideState and the three callbacks are checked, and only now at invocation,
                // not at construction; uiState and modifier are passed on unchecked. A failed
                // check throws with the captured name, such as "$rideState".
                Intrinsics.checkNotNullParameter(rideState, "$rideState");
                Function0 onAddressesClick = this.onAddressesClick;
                Intrinsics.checkNotNullParameter(onAddressesClick, "$onAddressesClick");
                Function1 onClickOrderDetails = this.onClickOrderDetails;
                Intrinsics.checkNotNullParameter(onClickOrderDetails, "$onClickOrderDetails");
                Function1 onClickCall = this.onClickCall;
                Intrinsics.checkNotNullParameter(onClickCall, "$onCLickCall");
                // ORs 1 into the stored mask, so 0b0110 becomes 0b0111, and updateChangedFlags
                // adjusts the result before it reaches RideAddressesColumn.
                InRideComposables.RideAddressesColumn(this.uiState, this.modifier, this.primaryFlag, this.secondaryFlag, rideState, onAddressesClick, onClickOrderDetails, onClickCall, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                // Function2 must return an Object, so the Unit singleton stands for no result.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RideState rideState = this.rideState;
                Intrinsics.checkNotNullParameter(rideState, "$rideState");
                Function0 onAddressesClick = this.onAddressesClick;
                Intrinsics.checkNotNullParameter(onAddressesClick, "$onAddressesClick");
                Function1 onClickOrderDetails = this.onClickOrderDetails;
                Intrinsics.checkNotNullParameter(onClickOrderDetails, "$onClickOrderDetails");
                Function1 onClickCall = this.onClickCall;
                Intrinsics.checkNotNullParameter(onClickCall, "$onCLickCall");
                InRideComposables.RideAddressesColumn(this.uiState, this.modifier, this.primaryFlag, this.secondaryFlag, rideState, onAddressesClick, onClickOrderDetails, onClickCall, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
