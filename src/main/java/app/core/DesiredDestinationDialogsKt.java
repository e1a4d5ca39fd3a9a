/*
 * Composable that shows a two-button modal for a disabled desired-destination state. It reads the
 * title, description and button labels from string resources, styles the confirm button as error
 * and the dismiss button as secondary, and passes everything to ModalDialog. Change tracking
 * decides whether the body is emitted again, and a restart scope replays the call with the same
 * arguments.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.desireddestination.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DesiredDestinationDialogsKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void DisabledDesiredDestinationDialog(boolean showDialog, Function0<Unit> onConfirmButtonClicked, Function0<Unit> onDismissButtonClicked, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(onConfirmButtonClicked, "onConfirmButtonClicked");
        Intrinsics.checkNotNullParameter(onDismissButtonClicked, "onDismissButtonClicked");
        Composer startRestartGroup = parentComposer.startRestartGroup(1632395217);
        int flags;
        // For each parameter whose bits in changed are zero, the composer compares it with the
        // last value and ORs in one of two bits. For example, a changed showDialog adds 4 and an
        // equal one adds 2. Bits the caller already set are kept.
        if ((changed & 14) == 0) {
            flags = (startRestartGroup.changed(showDialog) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 112) == 0) {
            flags |= startRestartGroup.changedInstance(onConfirmButtonClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            flags |= startRestartGroup.changedInstance(onDismissButtonClicked) ? 256 : 128;
        }
        // When the combined bits equal 146 and the composer is skipping, nothing is read again or
        // emitted again.
        if ((flags & 731) != 146 || !startRestartGroup.getSkipping()) {
            String title = StringResources_androidKt.stringResource(R.string.desired_disabled_dialog_title, startRestartGroup, 0);
            String description = StringResources_androidKt.stringResource(R.string.desired_disabled_dialog_description, startRestartGroup, 0);
            String positiveButton = StringResources_androidKt.stringResource(R.string.desired_disabled_dialog_positive_button, startRestartGroup, 0);
            String negativeButton = StringResources_androidKt.stringResource(R.string.desired_disabled_dialog_negative_button, startRestartGroup, 0);
            ButtonStyles button = AppTheme.INSTANCE.getComponents(startRestartGroup, AppTheme.$stable).getButton();
            // onDismissButtonClicked goes to ModalDialog twice, and showDialog and both callbacks
            // reach it through shifted copies of flags.
            ModalDialogKt.ModalDialog_7Z53Kfo(null, true, title, null, null, 0L, description, false, positiveButton, onConfirmButtonClicked, null, button.error_ro_MJ88(0L, 0L, 0L, 0L, startRestartGroup, ButtonStyles.$stable << 12, 15), negativeButton, AppTheme.INSTANCE.getComponents(startRestartGroup, AppTheme.$stable).getButton().secondary_ro_MJ88(0L, 0L, 0L, 0L, startRestartGroup, ButtonStyles.$stable << 12, 15), onDismissButtonClicked, null, onDismissButtonClicked, showDialog, VoteWeights.PositiveBiasedWeights.INSTANCE, false, false, false, false, null, 0L, false, false, 0.0f, null, true, 0L, false, false, DesiredDestinationDialogsSingletons.INSTANCE.getLambda_1$desired_destination_ProdRelease(), startRestartGroup, ((flags << 24) & 1879048192) | 12582960, ((flags << 21) & 29360128) | (((flags << 6) & 57344) | ((flags << 12) & 3670016)) | (VoteWeights.PositiveBiasedWeights.$stable << 24), 805306368, 3072, 1610122297, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope gets a TwoButtonDialogRestartLambda built from the original arguments
        // and changed value, which the runtime uses on recomposition.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TwoButtonDialogRestartLambda(showDialog, onConfirmButtonClicked, onDismissButtonClicked, changed, 4));
        }
    }
}
