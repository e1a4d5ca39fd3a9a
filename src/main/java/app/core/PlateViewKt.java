/*
 * Composable that draws a vehicle plate inside a horizontal row. The plate layout is picked by
 * plateType: 4 shows only pelak, 1 shows all four strings, and 5 shows pelak and alphabet. Any
 * other value leaves the row empty. Null strings become empty text before they are drawn. The
 * whole row is skipped when no argument changed, and a restart lambda is registered so it can
 * recompose alone.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import cab.snapp.driver.common.R$dimen;

import kotlin.Unit;

public final class PlateViewKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ChoosePlateView(String left, String pelak, String middle, String alphabet, int plateType, Composer composer, int changed) {
        // Three bits per parameter, in order: left in mask 14, pelak 112, middle 896, alphabet
        // 7168 and plateType 57344.
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(78563146);
        // A zero field in changed means the caller did not know. Then the composer is asked, and
        // writes 4 for changed or 2 for unchanged, shifted into that field.
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(left) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(pelak) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(middle) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changed(alphabet) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirty |= composerStartRestartGroup.changed(plateType) ? 16384 : 8192;
        }
        // If all five compare unchanged, dirty is 2|16|128|1024|8192 = 9362, and masking with
        // 46811 yields 9362. Skipping then also needs the composer to be in skipping mode;
        // otherwise the body runs again.
        if ((46811 & dirty) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startReplaceableGroup(693286680);
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            // The row measures children from the start edge with default vertical alignment. It
            // takes density, layout direction and view configuration from the composition locals
            // below.
            MeasurePolicy measurePolicyRowMeasurePolicy = DispatchFunctions.rowMeasurePolicy(Alignment.Companion, start, composerStartRestartGroup, 0, -1323940314);
            Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            TripleArgFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> tripleArgFunctionMaterializerOf = LayoutKt.materializerOf(modifier);
            // The row node needs a UI applier; with any other applier composition fails here.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // A new node is created only on first insertion. On later recompositions the existing
            // node is reused and its policy, density, direction and configuration are updated in
            // place.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Composer updaterComposer = Updater.constructor_impl(composerStartRestartGroup);
            Updater.set_impl(updaterComposer, layoutDirection, ComposeLayoutSupport.setPolicyAndDensity(nodeCompanion, updaterComposer, measurePolicyRowMeasurePolicy, updaterComposer, density));
            ComposeLayoutSupport.materializeContent(0, tripleArgFunctionMaterializerOf, ComposeLayoutSupport.setViewConfiguration(nodeCompanion, updaterComposer, viewConfiguration, composerStartRestartGroup, composerStartRestartGroup), composerStartRestartGroup, 2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            String empty = "";
            // Each branch has its own group key, so switching plateType replaces the previous
            // plate's content instead of mixing its state.
            if (plateType == 4) {
                composerStartRestartGroup.startReplaceableGroup(-1207489102);
                // The old plate gets only pelak, with the gray03 colour and the zero_dp dimension
                // shared by all three layouts.
                OldPlateViewKt.OldPlateView_MBs18nI(rowScopeInstance, pelak != null ? pelak : empty, AppTheme.INSTANCE.getExtraColors(composerStartRestartGroup, AppTheme.$stable).getGray03_0d7_KjU(), PrimitiveResources_androidKt.dimensionResource(R$dimen.zero_dp, composerStartRestartGroup, 0), composerStartRestartGroup, 6, 0);
                composerStartRestartGroup.endReplaceableGroup();
            } else if (plateType == 1) {
                composerStartRestartGroup.startReplaceableGroup(-1207194323);
                NormalPlateViewKt.NormalPlateView_5IdfQCw(rowScopeInstance, pelak == null ? "" : pelak, left == null ? "" : left, middle == null ? "" : middle, alphabet == null ? "" : alphabet, AppTheme.INSTANCE.getExtraColors(composerStartRestartGroup, AppTheme.$stable).getGray03_0d7_KjU(), PrimitiveResources_androidKt.dimensionResource(R$dimen.zero_dp, composerStartRestartGroup, 0), composerStartRestartGroup, 6, 0);
                composerStartRestartGroup.endReplaceableGroup();
            } else if (plateType == 5) {
                composerStartRestartGroup.startReplaceableGroup(-1206747427);
                NewPlateKt.NewPlate_q9LK7_k(rowScopeInstance, pelak == null ? "" : pelak, alphabet == null ? "" : alphabet, AppTheme.INSTANCE.getExtraColors(composerStartRestartGroup, AppTheme.$stable).getGray03_0d7_KjU(), PrimitiveResources_androidKt.dimensionResource(R$dimen.zero_dp, composerStartRestartGroup, 0), composerStartRestartGroup, 6, 0);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(-1206434792);
                composerStartRestartGroup.endReplaceableGroup();
            }
            LayoutGroups.endRowContent(composerStartRestartGroup);
        }
        // A null scope means nothing read inside can trigger recomposition. Otherwise the lambda
        // captures the original arguments so it can call this function again with the same values.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new ChoosePlateViewRestartLambda(left, pelak, middle, alphabet, plateType, changed, 0));
        }
    }
}
