/*
 * Composable that shows a ModalDialog whose visibility follows isVisible. Its action text comes
 * from a string resource, and onPositiveClick is passed through to the dialog. It records which of
 * its two parameters changed so that it can skip recomposition, and it registers itself to rerun
 * with the same arguments.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.R$string;

import kotlin.Unit;

public final class LocationServiceOffDialogKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void LocationServiceOffDialog(boolean isVisible, Function0<Unit> onPositiveClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onPositiveClick, "onPositiveClick");
        Composer restartComposer = composer.startRestartGroup(1120630072);
        // change flags of the two parameters
        int dirty;
        // Bits 0xe carry isVisible's flag. When the caller supplied none, the composer is asked
        // and the result is 4 if the value changed or 2 if it did not.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(isVisible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x70 carry onPositiveClick's flag: 32 if it changed and 16 if not.
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onPositiveClick) ? 32 : 16;
        }
        // The 0x5b mask covers both parameters' flags. A value of 18, which is 2 plus 16, means
        // neither changed, so the body is skipped when the composer permits.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            String actionText = StringResources_androidKt.stringResource(R$string.location_service_off_alert_action, restartComposer, 0);
            Modifier modifier = io.sentry.compose.b.sentryTag(Modifier.Companion_2, "LocationServiceOffDialog");
            restartComposer.startReplaceableGroup(1556344470);
            // On first composition the callback is created and stored. Later compositions reuse
            // that same instance, so the dialog receives a stable argument.
            Object remembered = restartComposer.rememberedValue();
            if (remembered == Composer.Companion_2.getEmpty()) {
                remembered = new NoOpCallback(3);
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 rememberedCallback = (Function0) remembered;
            restartComposer.endReplaceableGroup();
            ModalDialogKt.ModalDialog_7Z53Kfo(modifier, false, null, null, null, 0L, null, false, actionText, onPositiveClick, null, null, null, null,
                    null, null, rememberedCallback, isVisible, null, false, false, false, false, null, 0L, false, false, 0.0F, null, true, 0L,
                    false, false, DialogComposableSingletons.INSTANCE.getLambda_1$app_ProdRelease(), restartComposer,
                    dirty << 24 & 0x70000000 | 0xc00030, dirty << 21 & 0x1c00000 | 0x180000, 806879232, 3072, 1543306365, 3);
        }
        // A scope is returned when this composable may need to be rerun; DialogLambda then invokes
        // it again with the original arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogLambda(isVisible, onPositiveClick, changed, 4));
        }
    }
}
