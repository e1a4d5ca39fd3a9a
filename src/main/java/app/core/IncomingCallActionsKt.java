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

public final class IncomingCallActionsKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void IncomingCallActionsView(Modifier modifier, CallActionItemData acceptCall, CallActionItemData rejectCall, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(acceptCall, "acceptCall");
        Intrinsics.checkNotNullParameter(rejectCall, "rejectCall");
        Composer restartComposer = $composer.startRestartGroup(-572063087);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Arrangement.HorizontalOrVertical spaceEvenly = Arrangement.INSTANCE.getSpaceEvenly();
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spaceEvenly, centerVertically, restartComposer, 54);
        Density density = (Density) ComposeHelpers.consumeDensity(restartComposer, -1323940314);
        LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion factory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = factory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.materializerOf(modifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Composer updaterComposer = Updater.constructor_impl(restartComposer);
        Updater.set_impl_2(updaterComposer, layoutDirection, ComposeHelpers.updateMeasurePolicy(factory, updaterComposer, measurePolicy, updaterComposer, density));
        ComposeHelpers.emitMaterialized(0, skippableUpdate, ComposeHelpers.updateViewConfiguration(factory, updaterComposer, viewConfiguration, restartComposer, restartComposer), restartComposer, 2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        CallActionItemKt.CallActionItemView(null, acceptCall.getText(), acceptCall.getPainter(), true, acceptCall.getOnItemClick(), restartComposer, 3584, 1);
        CallActionItemKt.CallActionItemView(null, rejectCall.getText(), rejectCall.getPainter(), true, rejectCall.getOnItemClick(), restartComposer, 3584, 1);
        ScopeUpdateScope endRestartGroup = GroupEndHelper.endGroups(restartComposer);
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartScopeLambda(modifier, acceptCall, rejectCall, $changed, 7));
        }
    }
}
