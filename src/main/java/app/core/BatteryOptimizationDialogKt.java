/*
 * Shows the battery-optimization warning as a modal dialog. It loads the title, warning icon,
 * description and both button labels from resources, and styles the dismiss button with the
 * theme's secondary colors. isVisible and both callbacks pass straight through to ModalDialog. It
 * follows the Compose restart-group protocol: the body is skipped when no argument changed, and
 * the function re-registers itself for recomposition.
 */
package app.core;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptimizationDialogKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void BatteryOptimizationDialog(boolean isVisible, Function0<Unit> onPositiveButtonClick, Function0<Unit> onNegativeButtonClick, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
        Intrinsics.checkNotNullParameter(onNegativeButtonClick, "onNegativeButtonClick");
        Composer startRestartGroup = composer.startRestartGroup(-934179944);
        // Each parameter owns a 3-bit slot in changed (masks 14, 112, 896). A zero slot means the
        // caller gave no stability info, so the composer compares the value itself. The slot is
        // then marked 4/32/256 when the value changed, or 2/16/128 when it is the same.
        if ((changed & 14) == 0) {
            dirty = changed | (startRestartGroup.changed(isVisible) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(onPositiveButtonClick) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(onNegativeButtonClick) ? 256 : 128;
        }
        // The mask 731 keeps the force bit plus the low two bits of each slot. It equals 146
        // (2+16+128) only when all three arguments are unchanged and recomposition is not forced,
        // and only then may the body be skipped.
        if ((dirty & 731) != 146 || !startRestartGroup.getSkipping()) {
            String stringResource = StringResources_androidKt.stringResource(R.string.dashboard_battery_optimization, startRestartGroup, 0);
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_warning_fill_32dp, startRestartGroup, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.dashboard_battrey_optimization_description, startRestartGroup, 0);
            String stringResource3 = StringResources_androidKt.stringResource(R.string.dashboard_disable, startRestartGroup, 0);
            String stringResource4 = StringResources_androidKt.stringResource(R.string.dashboard_discard, startRestartGroup, 0);
            ButtonColors secondary_ro_MJ88 = AppTheme.INSTANCE.getComponents(startRestartGroup, AppTheme.$stable).getButton().secondary_ro_MJ88(0L, 0L, 0L, 0L, startRestartGroup, ButtonStyles.$stable << 12, 15);
            // The shifts move dirty's slots into ModalDialog's packed flags.
            // onPositiveButtonClick's bits 4-6 shifted by 24 land at 28-30 of the first int.
            // onNegativeButtonClick's bits 7-9 shifted by 6 land at 13-15 of the second int.
            // isVisible's bits 1-3 shifted by 21 land at 22-24 of the second int.
            ModalDialogKt.ModalDialog_7Z53Kfo(io.sentry.compose.SentryModifier.sentryTag(Modifier.Companion, "BatteryOptimizationDialog"), false, stringResource, null, painterResource, 0L, stringResource2, false, stringResource3, onPositiveButtonClick, null, null, stringResource4, secondary_ro_MJ88, onNegativeButtonClick, null, null, isVisible, null, false, false, false, false, null, 0L, false, false, 0.0f, null, true, 0L, false, false, BatteryOptimizationDialogSingletons.INSTANCE.getLambda_1$app_ProdRelease(), startRestartGroup, ((dirty << 24) & 1879048192) | 12615728, ((dirty << 6) & 57344) | ((dirty << 21) & 29360128), 805306368, 3072, 1610452009, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TwoButtonDialogRestartLambda(isVisible, onPositiveButtonClick, onNegativeButtonClick, changed, 0));
        }
    }
}
