/*
 * Composable three-argument lambda used as Scaffold content: it puts the caller's content inside a
 * box layout node padded by the PaddingValues it receives. It keeps the content lambda and the
 * container's dirty flags, and passes on only the flag slot that belongs to content. The node is
 * built directly through the composer, so group starts, node creation and group ends must stay in
 * this order.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnackbarPaddingContainer extends Lambda implements Function3 {
    public final Function2<Composer, Integer, Unit> $content;
    public final int $flags;

    public SnackbarPaddingContainer(Function2<? super Composer, ? super Integer, Unit> function2, int i) {
        super(3);
        this.$content = (Function2<Composer, Integer, Unit>) function2;
        this.$flags = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(PaddingValues it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        // If bits 1 to 3 carry no stability info for it, the composer compares it with the stored
        // value and adds 4 for changed or 2 for same. For example, unknown and unchanged gives i
        // plus 2.
        int dirty = (i & 14) == 0 ? i | (composer.changed(it) ? 4 : 2) : i;
        // Skips only when the masked flags equal 18, the all-unchanged pattern, and the composer
        // allows skipping.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(447706512, i, -1, "app.galdeto.compose_uikit.components.snackbar.VionaSnackbarContainer.<anonymous>.<anonymous> (SnackbarUtils.kt:162)");
            }
            Modifier paddingModifier = PaddingKt.padding(Modifier.Companion_2, it);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = ComposeHelpers.boxMeasurePolicy(Alignment.Companion_2, false, composer, 0, -1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(paddingModifier);
            // A composer whose applier is not an Applier cannot host layout nodes, so
            // invalidApplier is called before any node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a new node is created from the ComposeUiNode constructor; on
            // recomposition the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, layoutDirection, LayoutNodeHelpers.setPolicyAndDensity(companion, nodeComposer, boxMeasurePolicy, nodeComposer, density));
            LayoutNodeHelpers.materialize(0, materializerOf, LayoutNodeHelpers.setViewConfiguration(companion, nodeComposer, viewConfiguration, composer, composer), composer, 2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Content is parameter six of the container, so its flag slot sits at bits 19 to 21.
            // Shifting right by 18 and masking with 0xe moves it to bits 1 to 3, the first slot of
            // the content call.
            Integer num = this.$flags >> 18 & 0xe;
            this.$content.invoke(composer, num);
            // Each endReplaceableGroup must pair with a start made above or inside the helper
            // calls. The node is ended between them, and the group opened with key 733328855 is
            // closed by the final call.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
