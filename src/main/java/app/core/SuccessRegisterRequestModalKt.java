/*
 * Composable that shows a success modal through ModalDialog_7Z53Kfo with the
 * your_request_registered string, a success icon tinted with the theme's extra green, a message
 * about a support call, and a third string from i_noticed. onDismiss is passed at two argument
 * positions and isVisible is forwarded, so the caller controls both visibility and closing.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.ride.R$drawable;
import cab.snapp.driver.ride.R$string;

import kotlin.Unit;

public final class SuccessRegisterRequestModalKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void SuccessRegisterRequestModal(Modifier modifier, boolean isVisible, Function0<Unit> onDismiss, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer startRestartGroup = composer.startRestartGroup(-338615467);
        // Bits in defaults mark omitted arguments; otherwise, when the caller's changed bits say
        // nothing about a parameter, the composer is asked, and 4/2, 32/16 or 256/128 record
        // changed or unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(isVisible) ? 32 : 16;
        }
        int dismissDefault = defaults & 4;
        if (dismissDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(onDismiss) ? 256 : 128;
        }
        // 146 is 2|16|128, every parameter unchanged; the defaulted values 6, 48 and 384 also mask
        // down to those bits, e.g. all defaulted gives 438 & 731 = 146, so the body is skipped
        // only when the masked value is 146 and the composer allows skipping.
        if ((dirty & 731) != 146 || !startRestartGroup.getSkipping()) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            String stringResource = StringResources_androidKt.stringResource(R$string.your_request_registered, startRestartGroup, 0);
            Painter painterResource = PainterResources_androidKt.painterResource(R$drawable.ic_success_fill_32dp, startRestartGroup, 0);
            AppTheme appTheme = AppTheme.INSTANCE;
            int themeStable = AppTheme.$stable;
            long green_0d7_KjU = appTheme.getExtraColors(startRestartGroup, themeStable).getGreen_0d7_KjU();
            String stringResource2 = StringResources_androidKt.stringResource(R$string.you_will_receive_a_call_from_support_soon_in_order_to_troubleshooting_your_problem, startRestartGroup, 0);
            String stringResource3 = StringResources_androidKt.stringResource(R$string.i_noticed, startRestartGroup, 0);
            // The last int arguments forward change bits: modifier's unshifted, isVisible's
            // shifted by 18, and onDismiss's shifted by 12 and by 21 for its two positions.
            ModalDialogKt.ModalDialog_7Z53Kfo(modifier, false, stringResource, null, painterResource, green_0d7_KjU, stringResource2, false, stringResource3, onDismiss, null, appTheme.getComponents(startRestartGroup, themeStable).getButton().secondary_ro_MJ88(0L, 0L, 0L, 0L, startRestartGroup, ButtonStyles.$stable << 12, 15), null, null, null, null, onDismiss, isVisible, null, false, false, false, false, null, 0L, false, false, 0.0F, null, false, 0L, false, false, SpacerComposables3.INSTANCE.getLambda_1$ride_ProdRelease(), startRestartGroup, 12615680 | (dirty & 14) | ((dirty << 21) & 1879048192), ((dirty << 12) & 3670016) | ((dirty << 18) & 29360128), 384, 3072, 2143089674, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope gets the original changed and defaults so that a recomposition
            // replays this call with the same flags.
            endRestartGroup.updateScope(new ModalScopeUpdater(modifier, isVisible, onDismiss, changed, defaults, 0));
        }
    }
}
