/*
 * Composable lambda body that lays out a vertical column of shimmer placeholders as a loading
 * skeleton. It opens a replaceable group and builds a top-arranged column measure policy. It then
 * reads density, layout direction and view configuration from composition locals, and creates or
 * reuses the layout node. Shared helpers set up the node and close its groups. Between the opening
 * and the closing, the placeholder composables are emitted in a fixed order, separated by spacers.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ColumnContentLambda implements Function2 {
    public static final ColumnContentLambda INSTANCE = new ColumnContentLambda();

    @Override
    public Object invoke(Object o1, Object o2) {
        // Unboxes the change-flags argument and returns Unit, which is what a Function2 caller
        // expects.
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With no parameter changes and a composer that can skip, the whole group is jumped over.
        // For example, i = 2 gives 2 & 11 = 2 and skips, while i = 3 gives 3 and recomposes.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // This group is closed by endColumnGroups at the end; dropping either side would unbalance
        // the composer's groups.
        composer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        // The column measure policy stacks children from the top, using the Alignment companion
        // and a shared helper.
        MeasurePolicy measurePolicy = ComposeHelperKt.columnMeasurePolicy(Alignment.Companion, top, composer, 0, -1323940314);
        // Density, layout direction and view configuration come from composition locals, so the
        // node follows the current screen settings.
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(companion);
        // invalidApplier is called when the composer's applier is not an Applier, for example when
        // it is null.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition a new layout node is created from the constructor; on
        // recomposition the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        // Shared helpers set the node's layout values, materialize it and open the content group.
        Composer updaterComposer = Updater.constructor_impl(composer);
        Updater.set_impl_2(updaterComposer, layoutDirection, ComposeHelperKt.setMeasurePolicyAndDensity(companion2, updaterComposer, measurePolicy, updaterComposer, density));
        ComposeHelperKt.materializeAndStartGroup(0, materializerOf, ComposeHelperKt.setViewConfiguration(companion2, updaterComposer, viewConfiguration, composer, composer), composer, 2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The order is standard space, bar, space, centered block, space, small block, then a
        // medium margin before the inner column, then space, the block with a divider, and a final
        // space.
        ShimmerPlaceholders.SpaceStandard(true, false, false, false, composer, 6, 14);
        ShimmerPlaceholders.shimmerBar(composer, 0);
        ShimmerPlaceholders.SpaceStandard(true, false, false, false, composer, 6, 14);
        ShimmerPlaceholders.shimmerCenteredBlock(composer, 0);
        ShimmerPlaceholders.SpaceStandard(true, false, false, false, composer, 6, 14);
        ShimmerPlaceholders.shimmerSmallBlock(composer, 0);
        ShimmerPlaceholders.MarginMedium(true, false, false, false, composer, 6, 14);
        // The inner column placeholder receives the column scope as its receiver.
        ShimmerPlaceholders.shimmerColumn(columnScopeInstance, composer, 6);
        ShimmerPlaceholders.SpaceStandard(true, false, false, false, composer, 6, 14);
        ShimmerPlaceholders.shimmerWithDivider(composer, 0);
        ShimmerPlaceholders.SpaceStandard(true, false, false, false, composer, 6, 14);
        // Closes the content group, the node and the replaceable group opened above, in reverse
        // order.
        ComposeGroupHelper.endColumnGroups(composer);
    }
}
