/*
 * Shows a cancel confirmation dialog whose title and description come from the in-ride fare review
 * string resources, and hands its confirm and cancel buttons to ModalDialog with the two
 * callbacks. Compose change tracking packs three bits per parameter into dirty, and the four
 * parameters use masks 14, 112, 896 and 7168. When every slot reports unchanged or defaulted and
 * the composer allows skipping, the body is skipped. Otherwise the dialog is emitted. A restart
 * scope is registered at the end so Compose can re-invoke the dialog with the same arguments.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.ride.R$string;

import kotlin.Unit;

public final class CancelSupportDialogKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void CancelSupportConfirmationDialog(Modifier modifier, final boolean displayDialog, final Function0<Unit> onPositiveCancelSupportConfirmation, final Function0<Unit> onNegativeCancelSupportConfirmation, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onPositiveCancelSupportConfirmation, "onPositiveCancelSupportConfirmation");
        Intrinsics.checkNotNullParameter(onNegativeCancelSupportConfirmation, "onNegativeCancelSupportConfirmation");
        Composer composer2 = composer.startRestartGroup(-1045320091);
        // Bit 0 of defaults means the caller omitted modifier. The slot is then marked static (6),
        // and Modifier.Companion is substituted before use.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }

        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Example: a new displayDialog value sets 32 here, so the skip test below fails and
            // the dialog is re-emitted with the new visibility.
            dirty |= composer2.changed(displayDialog) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // Callbacks are compared by instance, so a new lambda object from the parent counts as
            // a change.
            dirty |= composer2.changedInstance(onPositiveCancelSupportConfirmation) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.changedInstance(onNegativeCancelSupportConfirmation) ? 2048 : 1024;
        }

        // The mask 5851 keeps the low and high bit of each slot. Equality with 1170 holds only
        // when every slot is unchanged (2, 16, 128, 1024) or defaulted (6 & 5851 = 2).
        if ((dirty & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }

            String stringResource = StringResources_androidKt.stringResource(R$string.in_ride_fare_review_cancel_dialog_title, composer2, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R$string.in_ride_fare_review_cancel_dialog_description, composer2, 0);
            String stringResource3 = StringResources_androidKt.stringResource(R$string.confirm, composer2, 0);
            String stringResource4 = StringResources_androidKt.stringResource(R$string.cancel, composer2, 0);
            VoteWeights.PositiveBiasedWeights positiveBiasedWeights = VoteWeights.PositiveBiasedWeights.INSTANCE;

            // The packed ints move each caller slot to the matching callee slot. For example, the
            // positive callback's bits (mask 896) shifted left by 21 land under 0x70000000, which
            // is the slot of the tenth argument.
            ModalDialogKt.ModalDialog_7Z53Kfo(modifier2, false, stringResource, null, null, 0L, stringResource2, false,
                    stringResource3, onPositiveCancelSupportConfirmation, null, null, stringResource4, null,
                    onNegativeCancelSupportConfirmation, null, null, displayDialog, positiveBiasedWeights, false, false,
                    false, false, null, 0L, false, false, 0.0F, null, true, 0L, false, false,
                    CancelSupportDialogLambdas.INSTANCE.getLambda_1$ride_ProdRelease(), composer2,
                    0xc00000 | dirty & 0xe | dirty << 21 & 0x70000000,
                    dirty << 3 & 0xe000 | dirty << 18 & 0x1c00000 | VoteWeights.PositiveBiasedWeights.$stable << 24,
                    805306752, 3072, 1606003770, 3);
        }

        // This is null when nothing read during this composition can invalidate it. Otherwise the
        // lambda re-runs the dialog with the same arguments and flags.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogRestartLambda(modifier2, displayDialog, onPositiveCancelSupportConfirmation, onNegativeCancelSupportConfirmation, changed, defaults, 0));
        }
    }
}
