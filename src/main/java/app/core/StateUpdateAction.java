/*
 * One Function0 class reused for many UI callbacks: each instance wraps a single MutableState and
 * an actionId, and invoke() writes the value that id selects into that state, then returns Unit.
 * Values are true, false, an empty string, null or a toggle of the current flag. Every case writes
 * the same wrapped state, so the names in the check strings do not route anything; the caller must
 * pair each id with the state it expects.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateAction implements Function0 {
    public final int actionId;
    public final MutableState state;

    public StateUpdateAction(MutableState mutableState, int i) {
        this.actionId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Each case first fails with an exception if state is null; the string only names
                // the captured delegate in that error.
                Intrinsics.checkNotNullParameter(this.state, "$nextPage$delegate");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Ids form true/false pairs for the same named state, often not adjacent: 1 writes
            // false and 3 true for showLicenseType, and 15/20, 16/19, 17/21 and 18/23 pair up
            // likewise.
            case 1:
                Intrinsics.checkNotNullParameter(this.state, "$showLicenseType$delegate");
                // Plain false and true autobox to Boolean.FALSE and Boolean.TRUE, so they store
                // the same values as the explicit constants used in other cases.
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(this.state, "$showLicenseDateDialog$delegate");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(this.state, "$showLicenseType$delegate");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // 4 and 5 write true and false for showChangeDestinationInfoToast; 7 and 8 do the same
            // for showPrimaryButtonInfoToast.
            case 4:
                Intrinsics.checkNotNullParameter(this.state, "$showChangeDestinationInfoToast$delegate");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(this.state, "$showChangeDestinationInfoToast$delegate");
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                // Clears the value to an empty string rather than null.
                Intrinsics.checkNotNullParameter(this.state, "$desiredName$delegate");
                this.state.setValue("");
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(this.state, "$showPrimaryButtonInfoToast$delegate");
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter(this.state, "$showPrimaryButtonInfoToast$delegate");
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 9:
                // Ids 9 and 14 name states without the $delegate suffix, but the write is the same
                // setValue on the wrapped state.
                Intrinsics.checkNotNullParameter(this.state, "$showOfferAcceptingTooltip");
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter(this.state, "$isExpanded$delegate");
                // Flips the stored flag: false becomes true and true becomes false; a null or
                // non-Boolean value throws NullPointerException or ClassCastException.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.INSTANCE;
            // Ids 11 and 25 both write true to showLocaleDialog, and 12 and 26 both write false,
            // so either id of a pair has the same effect.
            case 11:
                Intrinsics.checkNotNullParameter(this.state, "$showLocaleDialog$delegate");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter(this.state, "$showLocaleDialog$delegate");
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter(this.state, "$showErrorToast$delegate");
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter(this.state, "$showOnLongClickToolTip");
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 15:
                Intrinsics.checkNotNullParameter(this.state, "$showGenderDialog$delegate");
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter(this.state, "$showEmploymentDialog$delegate");
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 17:
                Intrinsics.checkNotNullParameter(this.state, "$showMilitaryStatusDialog$delegate");
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 18:
                Intrinsics.checkNotNullParameter(this.state, "$showMaritalStatusDialog$delegate");
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter(this.state, "$showEmploymentDialog$delegate");
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter(this.state, "$showGenderDialog$delegate");
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter(this.state, "$showMilitaryStatusDialog$delegate");
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter(this.state, "$showBirthdayDialog$delegate");
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter(this.state, "$showMaritalStatusDialog$delegate");
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter(this.state, "$showToastState$delegate");
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 25:
                Intrinsics.checkNotNullParameter(this.state, "$showLocaleDialog$delegate");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter(this.state, "$showLocaleDialog$delegate");
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter(this.state, "$shiftBookingIDToRemoveState$delegate");
                // Resets to null, which the state's value type must allow.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter(this.state, "$datePickerModalVisibilityState$delegate");
                this.state.setValue(true);
                return Unit.INSTANCE;
            // Covers id 29 and any id outside 0 to 28, including negatives, all of which write
            // true.
            default:
                Intrinsics.checkNotNullParameter(this.state, "$zoneFilterDialogVisibilityState$delegate");
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
