/*
 * Restart lambda for three composables that take a modifier, a text, a selected flag and a
 * callback. Variant 0 draws InRideCancelReasonItem, variant 1 draws PassengerMessageDialog, and
 * any other value draws NextRideCancelReasonItem. invoke receives the Composer and an Integer,
 * re-checks the captured non-null values and calls the chosen composable with the saved change
 * masks.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeContentLambda3 implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int changedDefault;

    public ComposeContentLambda3(Modifier modifier, String text, boolean selected, Function0 onClick, int changed, int changedDefault, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Fixes variant at 1 and takes selected before text, matching the argument order
     * PassengerMessageDialog uses; the first constructor supplies the variant for the other two
     * composables.
     */
    public ComposeContentLambda3(Modifier modifier, boolean selected, String text, Function0 onClick, int changed, int changedDefault) {
        this.variant = 1;
        this.modifier = modifier;
        this.selected = selected;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override // app.core.Function2
    public final Object invoke(Object p0, Object p1) {
        int i = this.variant;
        Composer composer = (Composer) p0;
        switch (i) {
            // The Integer argument is only unboxed and its value is not used, but a null or
            // non-Integer argument still fails there.
            case 0:
                ((Integer) p1).intValue();
                String inRideText = this.text;
                Intrinsics.checkNotNullParameter(inRideText, "$text");
                // The changed mask is passed with its lowest bit set and then through
                // updateChangedFlags, while changedDefault is passed as it is.
                InRideCancelReasonItemKt.InRideCancelReasonItem(this.modifier, inRideText, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p1).intValue();
                // In this variant onClick carries the dialog's dismiss callback.
                Function0 onDismiss = this.onClick;
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                PassengerMessageDialogKt.PassengerMessageDialog(this.modifier, this.selected, this.text, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
                return Unit.INSTANCE;
            default:
                ((Integer) p1).intValue();
                String nextRideText = this.text;
                Intrinsics.checkNotNullParameter(nextRideText, "$text");
                NextRideCancelReasonItemKt.NextRideCancelReasonItem(this.modifier, nextRideText, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
                return Unit.INSTANCE;
        }
    }
}
