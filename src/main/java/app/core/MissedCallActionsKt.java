/*
 * Composable that lays out three call-action items (retry, cancel and switch) in one row, spaced
 * evenly and centered vertically. It opens a restart group, creates or reuses a row layout node,
 * pushes the measure policy, density, layout direction and view configuration into it, emits the
 * three CallActionItemView children, and closes the groups. If Compose returns a restart scope,
 * the function registers an update object that holds all its arguments, so Compose can call it
 * again when it is invalidated.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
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
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MissedCallActionsKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void MissedCallActionsView(Modifier modifier, CallActionItemData callRetryData, CallActionItemData cancelCallData, CallActionItemData switchCallData, Composer composer, int i) {
        // Fails at once with the parameter's name if a caller passes null.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(callRetryData, "callRetryData");
        Intrinsics.checkNotNullParameter(cancelCallData, "cancelCallData");
        Intrinsics.checkNotNullParameter(switchCallData, "switchCallData");
        // Opening a restart group lets Compose rerun only this function on recomposition; the
        // integer is the group key and must stay stable between runs.
        Composer startRestartGroup = composer.startRestartGroup(-1091558096);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Arrangement.HorizontalOrVertical spaceEvenly = Arrangement.INSTANCE.getSpaceEvenly();
        startRestartGroup.startReplaceableGroup(693286680);
        // With spaceEvenly and centerVertically, the free width is split into equal gaps before,
        // between and after the three items.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceEvenly, centerVertically, startRestartGroup, 54);
        // Density, layout direction and view configuration are read from the current composition
        // locals here so the node gets up-to-date values on each run.
        Density density = (Density) ComposeHelpers.consumeDensity(startRestartGroup, -1323940314);
        LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> tripleArgFunction = LayoutKt.materializerOf(modifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        // On the first composition a new node is created with the constructor; on recomposition
        // the existing node is reused and only updated.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer updaterComposer = Updater.constructor_impl(startRestartGroup);
        // Writes the row measure policy, density and layout direction into the node, so a change
        // in any of them remeasures the row.
        Updater.set_impl_2(updaterComposer, layoutDirection, ComposeHelpers.setMeasurePolicyAndDensity(companion, updaterComposer, rowMeasurePolicy, updaterComposer, density));
        // Applies the modifier through its materializer once the node's view configuration is set.
        ComposeHelpers.invokeMaterializer(0, tripleArgFunction, ComposeHelpers.setViewConfiguration(companion, updaterComposer, viewConfiguration, startRestartGroup, startRestartGroup), startRestartGroup, 2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // Each item gets the text, painter and click handler of its data object, and child order
        // decides placement: retry sits at the start edge and switch at the end.
        CallActionItemKt.CallActionItemView(null, callRetryData.getText(), callRetryData.getPainter(), false, callRetryData.getOnItemClick(), startRestartGroup, 512, 9);
        CallActionItemKt.CallActionItemView(null, cancelCallData.getText(), cancelCallData.getPainter(), false, cancelCallData.getOnItemClick(), startRestartGroup, 512, 9);
        CallActionItemKt.CallActionItemView(null, switchCallData.getText(), switchCallData.getPainter(), false, switchCallData.getOnItemClick(), startRestartGroup, 512, 9);
        // Closes the row's groups and returns the restart scope, if any
        ScopeUpdateScope endRestartGroup = ComposeGroupHelpers.endRestartGroups(startRestartGroup);
        // A null scope means there is nothing to register, so the function returns without a
        // restart callback.
        if (endRestartGroup == null) {
            return;
        }
        // The update object stores every argument, so a restart reruns this function with the same
        // modifier and data objects.
        endRestartGroup.updateScope(new MissedCallActionsUpdate(modifier, callRetryData, cancelCallData, switchCallData, i, 10));
    }
}
