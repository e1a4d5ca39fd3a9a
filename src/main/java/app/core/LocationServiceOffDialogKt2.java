/*
 * Shows the optional location-service-off modal dialog. It loads the title, content, action and
 * close strings, a no-GPS icon and primary and secondary button colours from the app theme. These
 * go to ModalDialog_7Z53Kfo with onPositiveClick on the action button and onDismiss on closing. It
 * follows the Compose restart-group pattern: it compares its three arguments against the previous
 * call, skips the body when none changed, and registers a restart lambda so the dialog can be
 * recomposed on its own.
 */
package app.core;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.R$drawable;
import cab.snapp.driver.R$string;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocationServiceOffDialogKt2 {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void OptionalLocationServiceOffDialog(boolean isVisible, Function0<Unit> onDismiss, Function0<Unit> onPositiveClick, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onPositiveClick, "onPositiveClick");
        // Opens a restart group under a fixed key. The group must be closed by endRestartGroup
        // below on both the skip and the draw path.
        Composer startRestartGroup = composer.startRestartGroup(105894252);
        // Bits masked by 14 hold isVisible's change state. If the caller left them zero, the
        // composer is asked, and 4 (changed) or 2 (unchanged) is ORed in.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(isVisible) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Same for onDismiss in bits masked by 112, recording 32 or 16. onPositiveClick below uses
        // 896, recording 256 or 128.
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= startRestartGroup.changedInstance(onPositiveClick) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, which means all three arguments report unchanged and the lowest bit
        // is clear. The body is skipped only in that case and only while the composer is skipping.
        if ((i2 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            String stringResource = StringResources_androidKt.stringResource(R$string.location_service_off_alert_title, startRestartGroup, 0);
            Painter painterResource = PainterResources_androidKt.painterResource(R$drawable.ic_no_gps_32, startRestartGroup, 0);
            long jUnspecified_0d7_KjU = Color.Companion.getUnspecified_0d7_KjU();
            String stringResource2 = StringResources_androidKt.stringResource(R$string.location_service_off_alert_content, startRestartGroup, 0);
            AppTheme theme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            ButtonStyles buttonStyles = theme.getComponents(startRestartGroup, themeStable).getButton();
            int buttonStable = ButtonStyles.$stable;
            ButtonColors buttonColorsPrimary = buttonStyles.primary_ro_MJ88(0L, 0L, 0L, 0L, startRestartGroup, buttonStable << 12, 15);
            ButtonColors buttonColorsSecondary = theme.getComponents(startRestartGroup, themeStable).getButton().secondary_ro_MJ88(0L, 0L, 0L, 0L, startRestartGroup, buttonStable << 12, 15);
            String stringResource3 = StringResources_androidKt.stringResource(R$string.location_service_off_alert_action, startRestartGroup, 0);
            String stringResource4 = StringResources_androidKt.stringResource(R$string.close, startRestartGroup, 0);
            // Tags the modifier with this function's name for Sentry's Compose integration.
            Modifier modifierSentryTag = io.sentry.compose.b.sentryTag(Modifier.Companion, "OptionalLocationServiceOffDialog");
            Function2<Composer, Integer, Unit> dialogContent = ComposableSingletons.INSTANCE.getLambda_1$app_ProdRelease();
            // Shifting by 21 moves onPositiveClick's bits 7–9 to bits 28–30 and isVisible's bits
            // 1–3 to bits 22–24. These become that parameter's slots in the flag words passed to
            // ModalDialog.
            int shiftedFlags = i2 << 21;
            // onDismiss is passed twice, once after the secondary colours and once before
            // isVisible. i2 << 9 and i2 << 15 carry its change bits (bits 4–6) into bits 13–15 and
            // 19–21, one for each position.
            ModalDialogKt.ModalDialog_7Z53Kfo(modifierSentryTag, false, stringResource, null, painterResource, jUnspecified_0d7_KjU, stringResource2, false, stringResource3, onPositiveClick, null, buttonColorsPrimary, stringResource4, buttonColorsSecondary, onDismiss, null, onDismiss, isVisible, null, false, false, false, false, null, 0L, false, false, 0.0f, null, true, 0L, false, false, dialogContent, startRestartGroup, shiftedFlags & 0x70000000 | 0xc38000, i2 << 9 & 0xe000 | i2 << 15 & 0x380000 | shiftedFlags & 0x1c00000, 805306752, 3072, 1606190091, 3);
        }
        // endRestartGroup returns null when nothing in the body needs a later restart. In that
        // case no lambda is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures the same arguments and the original flags i, so a restart repeats this call
            // exactly.
            scopeUpdateScopeEndRestartGroup.updateScope(new TwoButtonDialogRestartLambda(isVisible, onDismiss, onPositiveClick, i, 5));
        }
    }
}
