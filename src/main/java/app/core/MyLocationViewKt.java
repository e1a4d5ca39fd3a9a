/*
 * Composable that draws a square floating action button sized by a dimension resource, colored
 * with the theme's background and primary colors, and calling the given click callback. It follows
 * the restart-group protocol: compare parameters to decide whether to skip, then register itself
 * to run again with the same arguments.
 */
package app.core;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import cab.snapp.driver.common.R$dimen;

import kotlin.Unit;

public final class MyLocationViewKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void MyLocationView(Modifier modifier, Function0<Unit> onMyLocationClicked, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onMyLocationClicked, "onMyLocationClicked");
        Composer startRestartGroup = composer.startRestartGroup(-423857501);
        // Modifier's bits sit under mask 14; when the caller left them unset (0), the composer is
        // asked and 4 (changed) or 2 (same) is recorded.
        int i3 = ((i & 14) == 0 ? (startRestartGroup.changed(modifier) ? 4 : 2) : 0) | i;
        if ((i & 112) == 0) {
            i2 = i3 | (startRestartGroup.changedInstance(onMyLocationClicked) ? 32 : 16);
        } else {
            i2 = i3;
        }
        // Mask 91 keeps the force bit and both parameters' state bits; 18 is 2 | 16, meaning both
        // are known unchanged, so the body can be skipped if the composer allows it.
        if ((i2 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            float dimensionResource = PrimitiveResources_androidKt.dimensionResource(R$dimen.margin_2xlarge, startRestartGroup, 0);
            // The callback's flag bits move from bits 4-6 down to bits 1-3 to match its
            // first-argument slot in the button call.
            FloatingActionButtonKt.FloatingActionButton_bogVsAg(onMyLocationClicked, SizeKt.size_3ABfNKs(modifier, dimensionResource), null, null, MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).getBackground_0d7_KjU(), MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).getPrimary_0d7_KjU(), null, DestinationComposables.INSTANCE.getLambda_1$desired_destination_ProdRelease(), startRestartGroup, ((i2 >> 3) & 14) | 12582912, 76);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableWrapper(modifier, onMyLocationClicked, i, 1));
        }
    }
}
