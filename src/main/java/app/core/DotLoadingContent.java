/*
 * Provides the content of a composable lambda that lays out a column with 4 dp padding and top
 * arrangement and places the dots loading indicator inside it. The two-argument invoke unboxes the
 * change flags and delegates to the typed invoke. That invoke starts a replaceable group, reads
 * density, layout direction and view configuration from composition locals, creates or reuses the
 * layout node, writes those values into it, then emits the indicator.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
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

public final class DotLoadingContent extends LambdaBase implements Function2 {
    public static final DotLoadingContent INSTANCE = new DotLoadingContent();

    public DotLoadingContent() {
        // Arity 2 matches the composer and change-flags arguments.
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips the body only when the change bits masked by 11 equal 2, meaning no argument
        // changed, and the composer allows skipping; for example i = 2 with skipping on returns
        // here.
        if (!((i & 11) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the key used to create the lambda instance in
            // DotLoadingSingletons.
            ComposerKt.traceEventStart(-1629664411, i, -1, "app.galdeto.compose_uikit.components.ComposableSingletons$DotLoadingKt.lambda-1.<anonymous> (DotLoading.kt:101)");
        }
        // Padded column holding the dots indicator
        Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion_2, androidx.compose.ui.unit.Dp.constructor_impl(4));
        composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        MeasurePolicy columnMeasurePolicy = LayoutOutlines.columnMeasurePolicy(Alignment.Companion_2, top, composer, 0, -1323940314);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(paddedModifier);
        // Compose requires an Applier here, and invalidApplier is called otherwise.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is created from the constructor, and on recomposition
        // the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer nodeComposer = Updater.constructor_impl(composer);
        // Updates the node with the layout direction and with the result of setPolicyAndDensity,
        // which receives the column measure policy and the density.
        Updater.set_impl_2(nodeComposer, layoutDirection, LayoutOutlines.setPolicyAndDensity(companion, nodeComposer, columnMeasurePolicy, nodeComposer, density));
        LayoutOutlines.materializeContent(0, materializerOf, LayoutOutlines.setViewConfiguration(companion, nodeComposer, viewConfiguration, composer, composer), composer, 2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Emits the dots indicator as the column's content, passing the arguments shown with 15 as
        // the final flags value.
        DotLoadingKt.DotsLoading_lPaDLhM(0.0f, 0, 0L, null, composer, 0, 15);
        if (ComposeUtils.endGroupsTraceCheck(composer)) {
            ComposerKt.traceEventEnd();
        }
    }
}
