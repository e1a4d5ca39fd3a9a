/*
 * Draws the end-of-ride confirmation as a ModalDialog composable, wiring a localized title,
 * message and two button labels to the caller's confirm, reject and dismiss callbacks. The method
 * follows Compose's restart-group pattern: it collects per-parameter change bits in i3, skips its
 * body when those bits show nothing changed and skipping is allowed, and registers a restart
 * lambda that calls it again with the same arguments.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.ride.R;

import kotlin.Unit;

public final class ConfirmationDialogs {

    /**
     * i carries the caller's change bits. In i2, bit 1 means the modifier was left out, and
     * Modifier.Companion is then used.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ConfirmationEndRideDialog(Modifier modifier, boolean z, Function0<Unit> onPositiveConfirmEndRideButton, Function0<Unit> onNegativeRejectEndRideButton, Function0<Unit> onDismiss, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(onPositiveConfirmEndRideButton, "onPositiveConfirmEndRideButton");
        Intrinsics.checkNotNullParameter(onNegativeRejectEndRideButton, "onNegativeRejectEndRideButton");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer startRestartGroup = composer.startRestartGroup(2128387657);
        int i4 = i2 & 1;
        int i3;
        Modifier modifier2;
        // Each parameter owns a 3-bit slot in i3, with masks 14, 112, 896, 7168 and 57344. A slot
        // the caller already filled is copied as is. Otherwise the composer is asked, and the slot
        // gets its higher value (4, 32, 256, 2048, 16384) when the argument changed, or its lower
        // value (2, 16, 128, 1024, 8192) when it did not.
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 14) == 0) {
            modifier2 = modifier;
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(z) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= startRestartGroup.changedInstance(onPositiveConfirmEndRideButton) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= startRestartGroup.changedInstance(onNegativeRejectEndRideButton) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 57344) == 0) {
            i3 |= startRestartGroup.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the sum of every slot's unchanged value, so the body is
        // skipped when the masked flags match that and the composer is skipping.
        if ((46811 & i3) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default modifier is applied only after the skip check, so a skipped call leaves
            // modifier2 as passed.
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            // The four strings become the title, confirmation message, positive label and cancel
            // label.
            String stringResource = StringResources_androidKt.stringResource(R.string.end_of_ride, startRestartGroup, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.end_of_ride_confirmation, startRestartGroup, 0);
            String stringResource3 = StringResources_androidKt.stringResource(R.string.end_of_ride_positive_action, startRestartGroup, 0);
            String stringResource4 = StringResources_androidKt.stringResource(R.string.end_of_ride_cancel_action, startRestartGroup, 0);
            AppTheme appTheme = AppTheme.INSTANCE;
            int i5 = AppTheme.$stable;
            // The positive action gets the theme's primary button style and the cancel action the
            // secondary one.
            ButtonStyles button = appTheme.getComponents(startRestartGroup, i5).getButton();
            int i6 = ButtonStyles.$stable;
            // i3's slots are shifted into the positions ModalDialog expects. i3 & 0xe passes the
            // modifier slot through unchanged, and i3 << 21 & 0x70000000 moves the positive
            // callback's slot, bits 7 to 9, up to bits 28 to 30.
            ModalDialogKt.ModalDialog_7Z53Kfo(modifier2, false, stringResource, null, null, 0L, stringResource2, true, stringResource3, onPositiveConfirmEndRideButton, null,
                    button.primary_ro_MJ88(0L, 0L, 0L, 0L, startRestartGroup, i6 << 12, 15), stringResource4,
                    appTheme.getComponents(startRestartGroup, i5).getButton()
                    .secondary_ro_MJ88(0L, 0L, 0L, 0L, startRestartGroup, i6 << 12, 15), onNegativeRejectEndRideButton, null, onDismiss, z, VoteWeights.PositiveBiasedWeights.INSTANCE,
                    false, false, false, false, null, 0L, false, false, 0.0F, null, true, 0L, true, false,
                    ConfirmationDialogSingletons.INSTANCE.getLambda_1$ride_ProdRelease(), startRestartGroup, 0xc00000 | i3 & 0xe | i3 << 21 & 0x70000000,
                    i3 << 3 & 0xe000 | 0x380000 & i3 << 6 | i3 << 18 & 0x1c00000 | VoteWeights.PositiveBiasedWeights.$stable << 24, 805306752, 3120,
                    1605927994, 2);
        }
        // A null scope leaves nothing to register. Otherwise the lambda captures the original i
        // and i2, not i3, so a restart works out the flags again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConfirmationDialogRestartLambda(modifier2, z, onPositiveConfirmEndRideButton, onNegativeRejectEndRideButton, onDismiss, i, i2, 0));
        }
    }
}
