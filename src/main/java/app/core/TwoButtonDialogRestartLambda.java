/*
 * Holds the arguments of one two-button dialog call so that Compose can run it again with a new
 * Composer. dialogType picks one of nine dialog composables. Each one gets the visibility flag,
 * the two callbacks in stored order, the composer, and the stored changed flags with bit 0 set.
 * Values 0 to 7 pick specific dialogs, and any other value, negatives included, falls to
 * UnavailabilityConfirmationDialog.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TwoButtonDialogRestartLambda implements Function2 {

    /**
     * Passed as the dialog's second argument, and its role depends on the type: it is the close
     * handler for type 3 and the dismiss handler for type 5.
     */
    public final Function0 onPrimaryClick;
    /**
     * Passed as the third argument, and for types 3 and 5 it is the confirming action.
     */
    public final Function0 onSecondaryClick;
    public final boolean dialogVisible;
    /**
     * The Compose changed-bit mask from the first call, which stays fixed and is only combined
     * with 1 on each run.
     */
    public final int changedFlags;
    public final int dialogType;

    public TwoButtonDialogRestartLambda(boolean dialogVisible, Function0 onPrimaryClick, Function0 onSecondaryClick, int changedFlags, int dialogType) {
        this.dialogType = dialogType;
        this.dialogVisible = dialogVisible;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Despite the name, this local holds dialogType and drives the switch, while changedFlags
        // is read separately in each branch.
        int changed = this.dialogType;
        // p0 must be a Composer and p1 a non-null Integer, otherwise the cast or the unboxing
        // throws.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();

        // dialogType selects which dialog this lambda recomposes
        switch (changed) {
            case 0:
                // Each message names the dialog's Kotlin parameter, so a null callback throws
                // before anything is drawn and names the parameter it was bound to.
                Intrinsics.checkNotNullParameter(this.onPrimaryClick, "$onPositiveButtonClick");
                Intrinsics.checkNotNullParameter(this.onSecondaryClick, "$onNegativeButtonClick");
                // updateChangedFlags gets changedFlags with bit 0 set, so stored flags of 6 become
                // 7 before the call.
                BatteryOptimizationDialogKt.BatteryOptimizationDialog(this.dialogVisible, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(this.onPrimaryClick, "$onPositiveButtonClicked");
                Intrinsics.checkNotNullParameter(this.onSecondaryClick, "$onNegativeButtonClicked");
                ShiftDialogsKt.CancelShiftConfirmDialog(this.dialogVisible, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(this.onPrimaryClick, "$onConfirmButtonClicked");
                Intrinsics.checkNotNullParameter(this.onSecondaryClick, "$onCloseButtonClicked");
                RemoveFavoritePlaceDialogs.ConfirmedRemovingFavoritePlaceDialog(this.dialogVisible, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                // Unlike case 2, here the primary field holds the close handler and the secondary
                // holds the confirm handler, so swapping them when constructing swaps the buttons.
                Intrinsics.checkNotNullParameter(this.onPrimaryClick, "$onCloseButtonClicked");
                Intrinsics.checkNotNullParameter(this.onSecondaryClick, "$onConfirmButtonClicked");
                ConfirmedSavingFavoritePlaceDialogKt.ConfirmedSavingFavoritePlaceDialog(this.dialogVisible, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(this.onPrimaryClick, "$onConfirmButtonClicked");
                Intrinsics.checkNotNullParameter(this.onSecondaryClick, "$onDismissButtonClicked");
                DesiredDestinationDialogsKt.DisabledDesiredDestinationDialog(this.dialogVisible, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(this.onPrimaryClick, "$onDismiss");
                Intrinsics.checkNotNullParameter(this.onSecondaryClick, "$onPositiveClick");
                DashboardDialogsKt.OptionalLocationServiceOffDialog(this.dialogVisible, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(this.onPrimaryClick, "$onConfirmClick");
                Intrinsics.checkNotNullParameter(this.onSecondaryClick, "$onNegativeClick");
                DashboardDialogsKt.RequestBackgroundLocationPermissionDialog(this.dialogVisible, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Intrinsics.checkNotNullParameter(this.onPrimaryClick, "$onAcceptClick");
                Intrinsics.checkNotNullParameter(this.onSecondaryClick, "$onCloseClick");
                SwitchCallModalDialogKt.SwitchCallModalDialog(this.dialogVisible, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for every dialogType outside 0 to 7, so an unexpected value shows the
            // unavailability dialog instead of failing.
            default:
                Intrinsics.checkNotNullParameter(this.onPrimaryClick, "$onConfirmationClick");
                Intrinsics.checkNotNullParameter(this.onSecondaryClick, "$onNegativeButtonClick");
                DashboardDialogsKt.UnavailabilityConfirmationDialog(this.dialogVisible, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

}
