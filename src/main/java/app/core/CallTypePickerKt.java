/*
 * Shows the call type picker inside the app theme as a Compose screen. The picker dialog's
 * visibility comes from the UI state. The close, in-line call, in-app call and permission
 * callbacks go straight to the dialog. The screen keeps no state of its own. It rebuilds only when
 * one of its five inputs changes, or when Compose restarts it through the scope registered at the
 * end.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class CallTypePickerKt {
    /**
     * Each parameter owns a 3-bit slot in the changed flags: uiState bits 1 to 3, then
     * onCloseClick, onInLineCallClick, onInAppCallClick and requestPermission in slots 4 to 6, 7
     * to 9, 10 to 12 and 13 to 15. A slot left at zero by the caller means unknown, so it is
     * compared here and set to 4 when changed or 2 when the same. For example, an unchanged
     * uiState gives 2 in the low slot.
     */
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void CallTypePickerScreen(final CallTypePickerState uiState, final Function0<Unit> onCloseClick, final Function0<Unit> onInLineCallClick, final Function0<Unit> onInAppCallClick, final Function0<Unit> requestPermission, Composer composer, final int i) {
        int i2;
        // Each of these checks throws at once on a null argument, before any composition work
        // starts.
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(onInLineCallClick, "onInLineCallClick");
        Intrinsics.checkNotNullParameter(onInAppCallClick, "onInAppCallClick");
        Intrinsics.checkNotNullParameter(requestPermission, "requestPermission");
        Composer composerStartRestartGroup = composer.startRestartGroup(1703686887);
        if ((i & 14) == 0) {
            i2 = (composerStartRestartGroup.changed(uiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onCloseClick) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onInLineCallClick) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onInAppCallClick) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(requestPermission) ? 16384 : 8192;
        }
        // Skip only when none of the five parameters changed
        if ((46811 & i2) == 9362 && composerStartRestartGroup.getSkipping()) {
            // All five slots read as "same", so the dialog emitted last time is kept without
            // running the theme or the content lambda.
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The content lambda has its own changed flags. It captures the state and callbacks
            // from the enclosing call, so it sees the latest arguments each time it runs.
            BalyThemeKt.BalyTheme(false, (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 671623478, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(Composer composer2, int i3) {
                    if ((i3 & 11) != 2 || !composer2.getSkipping()) {
                        // The callbacks are passed in a different order from the screen's own
                        // parameters: in-line, in-app, permission, then close. Keep this order
                        // when editing either signature.
                        CallTypePickerDialogs.CallTypePickerModalDialog(uiState.getShowCallPicker(), onInLineCallClick, onInAppCallClick, requestPermission, onCloseClick, composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }), composerStartRestartGroup, 48, 1);
        }
        // A non-null scope means this group can be restarted. The registered lambda captures the
        // same five arguments and the original flags so the screen can be run again with them.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ComposableRestartLambda((Object) uiState, (Object) onCloseClick, (Object) onInLineCallClick, (Object) onInAppCallClick, (Object) requestPermission, i, 1));
        }
    }
}
