/*
 * Renders a confirmation dialog through ModalDialog with a title, description, icon, confirm and
 * cancel texts, and the theme's error color. It first works out which of its three parameters
 * changed and skips the whole body when none did. Otherwise it remembers wrapped click callbacks
 * so they are rebuilt only when the callback they wrap changes. Finally it registers a restart
 * lambda so the dialog can be recomposed with the same arguments.
 */
package app.core;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.desireddestination.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveFavoritePlaceDialogs {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ConfirmedRemovingFavoritePlaceDialog(
            boolean isOpen,
            Function0<Unit> onConfirmButtonClicked,
            Function0<Unit> onCloseButtonClicked,
            Composer composer,
            int changedFlags
    ) {
        int dirty;
        Intrinsics.checkNotNullParameter(onConfirmButtonClicked, "onConfirmButtonClicked");
        Intrinsics.checkNotNullParameter(onCloseButtonClicked, "onCloseButtonClicked");
        // The group key must stay the same between compositions so the composer can match this
        // call's stored state.
        Composer restartComposer = composer.startRestartGroup(-282758725);
        // Each parameter has a 3-bit slot in changedFlags: isOpen uses mask 14,
        // onConfirmButtonClicked uses 112, and onCloseButtonClicked uses 896. When the caller left
        // a slot as 0, the composer is asked, and the slot is set to its "changed" value (4, 32 or
        // 256) or its "same" value (2, 16 or 128).
        if ((changedFlags & 14) == 0) {
            dirty = (restartComposer.changed(isOpen) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= restartComposer.changedInstance(onConfirmButtonClicked) ? 32 : 16;
        }
        // Example: if all three parameters are reported unchanged, flags = 2 | 16 | 128 = 146.
        // Then (146 & 731) == 146, and the body is skipped while the composer is skipping.
        int flags = (changedFlags & 896) == 0
                ? dirty | (restartComposer.changedInstance(onCloseButtonClicked) ? 256 : 128)
                : dirty;
        // Skip recomposition when none of the parameters changed.
        if ((flags & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            String title = StringResources_androidKt.stringResource(R.string.desired_confirm_removeing_dialog_title, restartComposer, 0);
            String description = StringResources_androidKt.stringResource(R.string.desired_confirm_removeing_dialog_desc, restartComposer, 0);
            String confirmText = StringResources_androidKt.stringResource(R.string.desired_confirm_removeing_dialog_positive_btn, restartComposer, 0);
            String cancelText = StringResources_androidKt.stringResource(R.string.desired_confirm_removeing_dialog_negative_btn, restartComposer, 0);
            ButtonColors buttonColors = AppTheme.INSTANCE.getComponents(restartComposer, AppTheme.$stable).getButton().secondary_ro_MJ88(0L, 0L, 0L, 0L, restartComposer, ButtonStyles.$stable << 12, 15);
            VoteWeights.PositiveBiasedWeights modalDialogDefaults = VoteWeights.PositiveBiasedWeights.INSTANCE;
            long errorColor = ComposeCompat.getError_0d7_KjU(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_desired_cancel_24, restartComposer, 0);
            restartComposer.startReplaceableGroup(-2117513387);
            // The value 32 in the confirm slot means onConfirmButtonClicked changed. Otherwise the
            // wrapper remembered from an earlier composition is reused, and on the first
            // composition the slot is still Empty, so a wrapper is created.
            boolean confirmChanged = (flags & 112) == 32;
            Object confirmCallback = restartComposer.rememberedValue();
            if (confirmChanged || confirmCallback == Composer.Companion.getEmpty()) {
                confirmCallback = new ClickInvoker(onConfirmButtonClicked, 7);
                restartComposer.updateRememberedValue(confirmCallback);
            }
            Function0<Unit> onConfirm = (Function0) confirmCallback;
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-2117510541);
            // Both the close and the dismiss wrappers depend only on the close slot, because both
            // wrap onCloseButtonClicked, each with a different second ClickInvoker argument.
            boolean closeChanged = (flags & 896) == 256;
            Object closeCallback = restartComposer.rememberedValue();
            if (closeChanged || closeCallback == Composer.Companion.getEmpty()) {
                closeCallback = new ClickInvoker(onCloseButtonClicked, 8);
                restartComposer.updateRememberedValue(closeCallback);
            }
            Function0<Unit> onClose = (Function0) closeCallback;
            restartComposer.endReplaceableGroup();
            // Each remembered value sits in its own replaceable group, which keeps the three
            // rememberedValue slots apart.
            restartComposer.startReplaceableGroup(-2117508141);
            boolean dismissChanged = (flags & 896) == 256;
            Object dismissCallback = restartComposer.rememberedValue();
            if (dismissChanged || dismissCallback == Composer.Companion.getEmpty()) {
                dismissCallback = new ClickInvoker(onCloseButtonClicked, 9);
                restartComposer.updateRememberedValue(dismissCallback);
            }
            Function0<Unit> onDismiss = (Function0) dismissCallback;
            restartComposer.endReplaceableGroup();
            // In the second packed argument, (flags << 21) & 29360128 moves isOpen's bits from
            // mask 14 to bits 22 to 24, since 14 << 21 = 29360128. This passes isOpen's changed
            // state on to the position ModalDialog uses for it.
            ModalDialogKt.ModalDialog_7Z53Kfo(null, true, title, null, icon, errorColor, description, false, confirmText, onConfirm, null, null, cancelText, buttonColors, onClose, null, onDismiss, isOpen, modalDialogDefaults, false, false, false, true, null, 0, false, true, 0.0f, null, true, 0, false, false, MarginSpacerLambdaHolder.INSTANCE.getLambda_1$desired_destination_ProdRelease(), restartComposer, 12615728, ((flags << 21) & 29360128) | (VoteWeights.PositiveBiasedWeights.$stable << 24), 806879616, 3072, 1538821129, 3);
        }
        // endRestartGroup returns null when this call cannot be recomposed on its own. When it
        // returns a scope, the lambda re-invokes the dialog with the original arguments and
        // changedFlags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null)
            scope.updateScope(new TwoButtonDialogRestartLambda(isOpen, onConfirmButtonClicked, onCloseButtonClicked, changedFlags, 2));
    }
}
