/*
 * Compose restart callback shared by three dialogs. It captures a dismissible flag, a message, an
 * action callback and Compose's changed and default bit masks, and on invoke re-runs one dialog
 * with them. The dialog is chosen only by which constructor built the object, since the three
 * constructors differ just in parameter order.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableDialogLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $isDismissible;
    public final String $message;
    public final Function0 $onAction;
    // Selects which dialog this shared lambda class renders.
    public final int $r8$classId;

    /**
     * The order flag, message, action selects id 0, the blocked dialog.
     */
    public ComposableDialogLambda(boolean isDismissible, String message, Function0 onAction, int changed, int defaults) {
        this.$r8$classId = 0;
        this.$isDismissible = isDismissible;
        this.$message = message;
        this.$onAction = onAction;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The order flag, action, message selects id 2, the user block support dialog.
     */
    public ComposableDialogLambda(boolean isDismissible, Function0 onAction, String message, int changed, int defaults) {
        this.$r8$classId = 2;
        this.$isDismissible = isDismissible;
        this.$onAction = onAction;
        this.$message = message;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The order action, flag, message selects id 1, the restricted apps dialog.
     */
    public ComposableDialogLambda(Function0 onAction, boolean isDismissible, String message, int changed, int defaults) {
        this.$r8$classId = 1;
        this.$onAction = onAction;
        this.$isDismissible = isDismissible;
        this.$message = message;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any id other than 0 or 1 falls to the default branch, the user block support dialog.
        switch (this.$r8$classId) {
            case 0:
                BlockedDialog((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                RestrictedAppsDialog((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                UserBlockSupportDialog((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    private final void BlockedDialog(Composer composer, int changed) {
        String message = this.$message;
        // Throws before composing if the captured message is null.
        Intrinsics.checkNotNullParameter(message, "$message");
        // Passes the captured changed mask with bit 0 set, run through updateChangedFlags,
        // together with the captured defaults mask.
        BlockedDialogKt.BlockedDialog(this.$isDismissible, message, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }

    private final void RestrictedAppsDialog(Composer composer, int changed) {
        String message = this.$message;
        Intrinsics.checkNotNullParameter(message, "$message");
        RestrictedAppsDialogKt.RestrictedAppsDialog(this.$onAction, this.$isDismissible, message, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }

    private final void UserBlockSupportDialog(Composer composer, int changed) {
        String message = this.$message;
        Intrinsics.checkNotNullParameter(message, "$webViewLocale");
        UserBlockSupportDialogKtKt.UserBlockSupportDialog(this.$isDismissible, this.$onAction, message, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
