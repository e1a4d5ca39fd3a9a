/*
 * Restart lambda for one of three dialog composables. Compose calls it with a Composer and a flags
 * integer, and it redraws the dialog chosen by variant with the captured text and two callbacks.
 * Both callbacks are null-checked before drawing, so a null action throws instead of reaching the
 * dialog. The captured changed flags, not the integer passed in, are forwarded after the low bit
 * is set and run through updateChangedFlags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogComposableLambda implements Function2 {
    // Selects which dialog is recomposed: 0 = confirm phone number, 1 = change log, else terms
    public final int variant;
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public DialogComposableLambda(String text, Function0 firstAction, Function0 secondAction, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    /**
     * Shortcut for the change log dialog. The variant is fixed to 1 and the arguments follow that
     * dialog's own order, with the dismiss callback before the text.
     */
    public DialogComposableLambda(Function0 onDismiss, String text, Function0 onPositiveClick, int changed) {
        this.variant = 1;
        this.firstAction = onDismiss;
        this.text = text;
        this.secondAction = onPositiveClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (i) {
            case 0:
                Function0 onConfirmEditPhoneNumber = this.firstAction;
                Intrinsics.checkNotNullParameter(onConfirmEditPhoneNumber, "$onConfirmEditPhoneNumber");
                Function0 onDismissConfirmEditPhoneNumber = this.secondAction;
                Intrinsics.checkNotNullParameter(onDismissConfirmEditPhoneNumber, "$onDismissConfirmEditPhoneNumber");
                // Setting bit 0 of the captured flags marks the call as a forced recomposition;
                // for example, 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ConfirmPhoneNumberDialog.ConfirmEditPhoneNumberDialog(this.text, onConfirmEditPhoneNumber, onDismissConfirmEditPhoneNumber, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Function0 onDismiss = this.firstAction;
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                Function0 onPositiveClick = this.secondAction;
                Intrinsics.checkNotNullParameter(onPositiveClick, "$onPositiveClick");
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MessageChangeLogDialogKt.MessageChangeLogDialog(onDismiss, this.text, onPositiveClick, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1, such as 2 or -1, draws the terms dialog with the text
            // passed first.
            default:
                Function0 onPrimaryClick = this.firstAction;
                Intrinsics.checkNotNullParameter(onPrimaryClick, "$onPrimaryClick");
                Function0 onSecondaryClick = this.secondAction;
                Intrinsics.checkNotNullParameter(onSecondaryClick, "$onSecondaryClick");
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TermsContentDialogKt.TermsContentDialog(this.text, onPrimaryClick, onSecondaryClick, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
