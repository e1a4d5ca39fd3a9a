/*
 * Composable that shows the switch-call confirmation dialog, with its title and button labels
 * taken from string resources and its colours from AppTheme. The body runs inside a restart group.
 * It compares visible and both callbacks with the previous composition and skips the body when
 * none changed and skipping is allowed. Otherwise it forwards to ModalDialog, passing onCloseClick
 * in two places. At the end it registers a restart lambda holding the same arguments, so the
 * runtime can rerun just this call.
 */
package app.core;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.call.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCallModalDialogKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void SwitchCallModalDialog(
            boolean visible,
            Function0<Unit> onAcceptClick,
            Function0<Unit> onCloseClick,
            Composer composer,
            int changed
    ) {
        // Three bits per parameter: visible in mask 14, onAcceptClick in 112 and onCloseClick in
        // 896; where the caller's bits are zero, the composer is asked and records 4, 32 or 256
        // for changed and 2, 16 or 128 for unchanged.
        int dirtyFlags;
        Intrinsics.checkNotNullParameter(onAcceptClick, "onAcceptClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Composer restartedComposer = composer.startRestartGroup(1115796554);
        if ((changed & 14) == 0) {
            dirtyFlags = (restartedComposer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 112) == 0) {
            dirtyFlags |= restartedComposer.changedInstance(onAcceptClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirtyFlags |= restartedComposer.changedInstance(onCloseClick) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the unchanged code of all three parameters; 731 also covers bit 0
        // and the changed bit of each group, so any changed or forced state prevents skipping.
        if ((dirtyFlags & 731) == 146 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            String title = StringResources_androidKt.stringResource(R.string.in_call_switch_call, restartedComposer, 0);
            String cancelText = StringResources_androidKt.stringResource(R.string.call_cancel, restartedComposer, 0);
            String acceptText = StringResources_androidKt.stringResource(R.string.call_accept, restartedComposer, 0);
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            // The cancel button's colours come from the theme's secondary button style.
            ButtonColors secondaryButtonColors = theme.getComponents(restartedComposer, themeStable).getButton()
                    .secondary_ro_MJ88(0L, 0L, 0L, 0L, restartedComposer, ButtonStyles.$stable << 12, 15);
            VoteWeights.PositiveBiasedWeights dialogStyle = VoteWeights.PositiveBiasedWeights.INSTANCE;
            // Arguments are positional; visible, onAcceptClick and onCloseClick are the only
            // caller values, and the shifted dirtyFlags below move their change bits to where
            // ModalDialog expects those parameters.
            ModalDialogKt.ModalDialog_7Z53Kfo(
                    null,
                    true,
                    title,
                    null,
                    null,
                    theme.getExtraColors(restartedComposer, themeStable).getInverse_0d7_KjU(),
                    null,
                    true,
                    acceptText,
                    onAcceptClick,
                    null,
                    null,
                    cancelText,
                    secondaryButtonColors,
                    onCloseClick,
                    null,
                    onCloseClick,
                    visible,
                    dialogStyle,
                    false,
                    false,
                    false,
                    true,
                    null,
                    0L,
                    false,
                    true,
                    0.0f,
                    null,
                    true,
                    0L,
                    false,
                    false,
                    CallLambdas.INSTANCE.getLambda_1$call_ProdRelease(),
                    restartedComposer,
                    ((dirtyFlags << 24) & 0x70000000) | 12582960,
                    ((dirtyFlags << 6) & 57344) | ((dirtyFlags << 12) & 3670016) | ((dirtyFlags << 21) & 29360128) | (VoteWeights.PositiveBiasedWeights.$stable << 24),
                    806879616,
                    3072,
                    1538821209,
                    3
            );
        }
        // A null scope means nothing here can be invalidated on its own, so no restart lambda is
        // registered.
        ScopeUpdateScope endRestartGroup = restartedComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the original arguments, including the caller's changed bits, so a restart
            // reruns this composable with the same inputs.
            endRestartGroup.updateScope(new TwoButtonDialogRestartLambda(visible, onAcceptClick, onCloseClick, changed, 7));
        }
    }
}
