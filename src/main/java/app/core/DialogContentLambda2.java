/*
 * Replays one of six dialog composables with stored arguments when invoked as a restart callback
 * with a Composer and an int. classId picks the dialog. visible and the two callbacks are captured
 * once and passed back unchanged on every invoke. changed has its lowest bit set and is then run
 * through RecomposeScopeImplKt.updateChangedFlags. The int argument is unboxed and otherwise
 * ignored. Every branch null-checks both callbacks first, so a null callback throws before any
 * dialog code runs.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class DialogContentLambda2 implements Function2 {
    /**
     * Branch selector for invoke. 0 is license type, 1 military status, 2 employment, 3 marital
     * status and 4 gender. Any other value, including 5, shows the plate type dialog.
     */
    public final int classId;
    public final boolean visible;
    public final Function0 onDismiss;
    public final Function1 onValueChange;
    /**
     * Changed flags recorded from the call being replayed; invoke sets the lowest bit before
     * passing them on.
     */
    public final int changed;

    /**
     * Constructor for class ids 0 to 4. It takes onDismiss before onValueChange and takes classId
     * last. The other constructor takes the two callbacks in the reverse order and fixes classId
     * at 5.
     */
    public DialogContentLambda2(boolean visible, Function0 onDismiss, Function1 onValueChange, int changed, int classId) {
        this.classId = classId;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case calls its dialog with the same argument shape (visible, onValueChange,
        // onDismiss, composer, flags). Only the target composable and the labels in the null-check
        // messages differ.
        switch (this.classId) {
            case 0: {
                boolean visible = this.visible;
                Function0 onDismiss = this.onDismiss;
                Function1 onValueChange = this.onValueChange;
                int changed = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The labels only appear in the exception message. They do not change which field
                // is checked.
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                Intrinsics.checkNotNullParameter(onValueChange, "$genderValueChange");
                // With changed 6, the value passed is updateChangedFlags(7). The OR sets only the
                // lowest bit, so an odd value such as 7 stays 7.
                CertificateInfoComposables.LicenseTypeDialog(visible, onValueChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean visible = this.visible;
                Function0 onDismiss = this.onDismiss;
                Function1 onValueChange = this.onValueChange;
                int changed = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                Intrinsics.checkNotNullParameter(onValueChange, "$militaryStatusValueChange");
                PersonalInfoScreenKt.MilitaryStatusDialog(visible, onValueChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean visible = this.visible;
                Function0 onDismiss = this.onDismiss;
                Function1 onValueChange = this.onValueChange;
                int changed = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                Intrinsics.checkNotNullParameter(onValueChange, "$employmentValueChange");
                PersonalInfoScreenKt.EmploymentDialog(visible, onValueChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean visible = this.visible;
                Function0 onDismiss = this.onDismiss;
                Function1 onValueChange = this.onValueChange;
                int changed = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                Intrinsics.checkNotNullParameter(onValueChange, "$maritalStatusValueChange");
                PersonalInfoScreenKt.MaritalStatusDialog(visible, onValueChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                boolean visible = this.visible;
                Function0 onDismiss = this.onDismiss;
                Function1 onValueChange = this.onValueChange;
                int changed = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                Intrinsics.checkNotNullParameter(onValueChange, "$genderValueChange");
                PersonalInfoScreenKt.GenderDialog(visible, onValueChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Reached by classId 5 from the second constructor and by any id outside 0 to 4. Here
            // onValueChange serves as the accept callback of PlateTypeDialogView.
            default: {
                boolean visible = this.visible;
                Function1 onAccept = this.onValueChange;
                Function0 onDismiss = this.onDismiss;
                int changed = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(onAccept, "$onAcceptClickListener");
                Intrinsics.checkNotNullParameter(onDismiss, "$onDisMissClickListener");
                PlateTypeDialogKt.PlateTypeDialogView(visible, onAccept, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    // Used for the plate type dialog (class id 5)
    public DialogContentLambda2(boolean visible, Function1 onValueChange, Function0 onDismiss, int changed) {
        this.classId = 5;
        this.visible = visible;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }
}
