/*
 * Shows the in-ride cancellation confirmation as a modal dialog, with a title, a description,
 * confirm and cancel labels from string resources and button colours from the app theme.
 * onConfirmClick is forwarded to the dialog, and onDismiss is forwarded to two of its parameters.
 * The function follows the Compose restart-group pattern: it folds the caller's change flags into
 * $dirty, skips its body when nothing changed, and registers a lambda that re-runs it with the
 * same arguments when its scope is invalidated.
 */
package app.core;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.ride.R$string;

import kotlin.Unit;

public final class CancelReasonDialogKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void CancelReasonConfirmationDialog(final boolean visible, final Function0<Unit> onDismiss, final Function0<Unit> onConfirmClick, final boolean cancelable, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConfirmClick, "onConfirmClick");
        Composer $composer2 = $composer.startRestartGroup(-287974039);
        // $dirty starts from the caller's flags, with one three-bit group per parameter: mask 14
        // for visible, 112 for onDismiss, 896 for onConfirmClick and 7168 for cancelable.
        int $dirty = $changed;
        // A zero group means the caller gave no change information, so the value is compared here;
        // the higher bit (4, 32, 256, 2048) marks it changed and the lower bit (2, 16, 128, 1024)
        // marks it unchanged.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(visible) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changedInstance(onConfirmClick) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer2.changed(cancelable) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, which means every parameter is marked unchanged, and the mask
        // 5851 also covers bit 0. The body is therefore skipped only when all four values are
        // unchanged, bit 0 is clear and the composer allows skipping. For example, a flipped
        // visible stores 4 instead of 2, so the body runs.
        if (($dirty & 5851) != 1170 || !$composer2.getSkipping()) {
            String title = StringResources_androidKt.stringResource(R$string.in_ride_cancel_reasons_dialog_title, $composer2, 0);
            String description = StringResources_androidKt.stringResource(R$string.in_ride_cancel_confirmation_dialog_desc, $composer2, 0);
            String confirmText = StringResources_androidKt.stringResource(R$string.in_ride_cancel_reasons_dialog_confirm, $composer2, 0);
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            // The error variant of the theme's button styles is passed beside the confirm label,
            // and the secondary variant is passed beside the cancel label.
            ButtonStyles button = theme.getComponents($composer2, themeStable).getButton();
            int buttonStable = ButtonStyles.$stable;
            ButtonColors confirmColors = button.error_ro_MJ88(0L, 0L, 0L, 0L, $composer2, buttonStable << 12, 15);
            String cancelText = StringResources_androidKt.stringResource(R$string.in_ride_cancel_reasons_dialog_cancel, $composer2, 0);
            ButtonColors cancelColors = theme.getComponents($composer2, themeStable).getButton().secondary_ro_MJ88(0L, 0L, 0L, 0L, $composer2, buttonStable << 12, 15);
            // The content lambda is read from ComposableSingletons2.INSTANCE rather than built
            // here.
            Function2<Composer, Integer, Unit> content = ComposableSingletons2.INSTANCE.getLambda_1$ride_ProdRelease();
            // The shifts move each parameter's three-bit change group into the flag slot of the
            // matching ModalDialog argument, so values reported unchanged stay marked unchanged
            // for the dialog.
            int shiftedDirty = $dirty << 21;
            ModalDialogKt.ModalDialog_7Z53Kfo(null, false, title, null, null, 0L, description, true, confirmText, onConfirmClick, null, confirmColors, cancelText, cancelColors, onDismiss,
                    null, onDismiss, visible, null, false, cancelable, false, false, null, 0L, false, false, 0.0F, null, false, 0L, false,
                    false, content, $composer2, 0x70000000 & shiftedDirty | 0xc00000,
                    $dirty << 9 & 0xe000 | $dirty << 15 & 0x380000 | shiftedDirty & 0x1c00000, $dirty >> 9 & 0xe | 0x180, 3072, 2142012475, 3);
        } else {
            // On a skip, the composer moves past this group and the previously emitted UI is kept.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it;
        // otherwise recomposition later calls the lambda registered here.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composer, Object force) {
                    return CancelReasonDialogKt.CancelReasonConfirmationDialog$lambda$0(visible, onDismiss, onConfirmClick, cancelable, $changed, (Composer) composer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Re-enters the dialog with the captured arguments, passing the original flags with bit 0 ORed
     * in through updateChangedFlags; bit 0 lies inside the 5851 mask, so while it stays set the
     * body is not skipped.
     */
    private static Unit CancelReasonConfirmationDialog$lambda$0(boolean visible, Function0 onDismiss, Function0 onConfirmClick, boolean cancelable, int changed, Composer composer, int force) {
        CancelReasonConfirmationDialog(visible, onDismiss, onConfirmClick, cancelable, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
