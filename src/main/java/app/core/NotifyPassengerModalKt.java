/*
 * Shows a modal dialog whose title, subtitle, icon and button text come from resources, with the
 * positive and negative buttons wired to the caller's two callbacks. The function follows
 * Compose's restart-group pattern. It computes which inputs changed and skips the body when none
 * did and the composer allows it. On exit it registers a restart lambda built from the original
 * arguments. canNotify goes straight to the dialog, along with a click lambda remembered across
 * recompositions.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;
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

import cab.snapp.driver.ride.R$drawable;
import cab.snapp.driver.ride.R$string;

import kotlin.Unit;

public final class NotifyPassengerModalKt {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void NotifyPassengerModal(Modifier modifier, boolean canNotify,
                                                  Function0<Unit> onPositiveNotifyPassengerButton,
                                                  Function0<Unit> onNegativeNotifyPassengerButton,
                                                  Composer composer,
                                                  int changed, int defaultsFlags) {
        // Both callbacks are required, and a null one throws before any group is opened.
        Intrinsics.checkNotNullParameter(onPositiveNotifyPassengerButton, "onPositiveNotifyPassengerButton");
        Intrinsics.checkNotNullParameter(onNegativeNotifyPassengerButton, "onNegativeNotifyPassengerButton");
        Composer $composer = composer.startRestartGroup(1883368129);
        // $dirty packs one 3-bit slot per parameter: modifier in bits 1-3, canNotify in 4-6, the
        // positive callback in 7-9 and the negative one in 10-12. A defaulted parameter gets 6
        // shifted into its slot (6, 48, 384, 3072). Otherwise, when the caller left the slot
        // empty, the composer reports 4 for changed or 2 for unchanged, shifted the same way.
        int $dirty = changed;
        if ((defaultsFlags & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }

        if ((defaultsFlags & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer.changed(canNotify) ? 32 : 16;
        }

        if ((defaultsFlags & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.changedInstance(onPositiveNotifyPassengerButton) ? 256 : 128;
        }

        if ((defaultsFlags & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer.changedInstance(onNegativeNotifyPassengerButton) ? 2048 : 1024;
        }

        // Example: with every slot at 2, $dirty & 5851 is 2+16+128+1024 = 1170, and the body is
        // skipped if the composer is skipping. A slot of 4, or bit 0 set in changed, breaks the
        // match and forces the body to run.
        if (($dirty & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Only the modifier receives a default value here; the other defaultsFlags bits affect
            // only $dirty.
            if ((defaultsFlags & 1) != 0) {
                modifier = Modifier.Companion;
            }

            String subtitle = StringResources_androidKt.stringResource(R$string.these_options_can_be_made_by_the_passenger_himself, $composer, 0);
            Painter titleIcon = PainterResources_androidKt.painterResource(R$drawable.ic_warning_fill_32dp, $composer, 0);
            String title = StringResources_androidKt.stringResource(R$string.i_have_a_price_review_request, $composer, 0);
            String positiveButtonText = StringResources_androidKt.stringResource(R$string.i_will_notify_the_passenger, $composer, 0);
            ButtonColors negativeButtonColors = AppTheme.INSTANCE.getComponents($composer, AppTheme.$stable).getButton().secondary_ro_MJ88(0L,
                    0L, 0L, 0L, $composer, ButtonStyles.$stable << 12, 15);
            ButtonColors positiveButtonColors = AppTheme.INSTANCE.getComponents($composer, AppTheme.$stable).getButton().primary_ro_MJ88(0L,
                    0L, 0L, 0L, $composer, ButtonStyles.$stable << 12, 15);
            long notifyButtonBackGroundColor = Color.Companion.getUnspecified_0d7_KjU();
            // ClickLambda(25) is created on the first composition and stored, so later passes hand
            // the dialog the same instance.
            $composer.startReplaceableGroup(342439837);
            Object rememberedVal = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedVal == composerCompanion.getEmpty()) {
                rememberedVal = new ClickLambda(25);
                $composer.updateRememberedValue(rememberedVal);
            }

            $composer.endReplaceableGroup();
            Function0 onClicked = (Function0) rememberedVal;
            ComposableSingletons singletons = ComposableSingletons.INSTANCE;
            // The trailing int arguments combine fixed bits with shifted parts of $dirty to carry
            // this function's change bits into the dialog's flag words. For example, $dirty << 18
            // & 1879048192 moves the negative callback's bits 10-12 up to 28-30, and $dirty << 6 &
            // 57344 moves the positive callback's bits 7-9 up to 13-15.
            ModalDialogKt.ModalDialog_7Z53Kfo(modifier, false, subtitle, null, titleIcon, notifyButtonBackGroundColor, null, false, title,
                    onNegativeNotifyPassengerButton, null, negativeButtonColors, positiveButtonText, positiveButtonColors,
                    onPositiveNotifyPassengerButton, null, onClicked, canNotify, null, false, false, false, false,
                    null, 0L, false, false, 0.0F, Orientation.Vertical, true, 0L, true, false,
                    singletons.getLambda_1$ride_ProdRelease(), $composer, $dirty & 14 | 12812288 | ($dirty << 18 & 1879048192),
                    ($dirty << 6 & 57344) | 1572864 | ($dirty << 18 & 29360128), 905970048, 3120, 1337754698, 2);
        }

        // A null scope means nothing is registered. Otherwise updateScope receives the arguments
        // together with the raw changed and defaultsFlags values, not $dirty.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RatingReportNotEnoughDataUpdate(modifier, canNotify, onPositiveNotifyPassengerButton,
                    onNegativeNotifyPassengerButton, changed, defaultsFlags, 1));
        }

    }
}
