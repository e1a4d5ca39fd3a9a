/*
 * A no-argument callback that sets a Compose MutableState to false and returns Unit. The action id
 * only chooses which parameter name the null check reports: ids 0 and 1 have their own labels, and
 * every other id falls to the default branch.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ResetVisibilityAction implements Function0 {
    public final int actionId;
    public final MutableState state;

    public ResetVisibilityAction(MutableState state, int actionId) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0: {
                MutableState state = this.state;
                Intrinsics.checkNotNullParameter(state, "$zoneFilterDialogVisibilityState$delegate");
                // Boolean.FALSE here and the boxed false in the default branch store the same
                // value.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState state = this.state;
                Intrinsics.checkNotNullParameter(state, "$datePickerModalVisibilityState$delegate");
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = this.state;
                Intrinsics.checkNotNullParameter(state, "$rideCodeToast$delegate");
                state.setValue(false);
                return Unit.INSTANCE;
            }
        }
    }
}
