/*
 * Preview composable that builds a row layout by hand and places a single character cell showing
 * "1" in it. It opens a replaceable group, builds the row measure policy and reads density, layout
 * direction and view configuration from composition locals. It then creates or reuses the layout
 * node and pushes those values into it through the updater. Finally it runs the modifier
 * materializer and the row content. Skipping and tracing follow the same pattern as the other
 * previews.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.galdeto.compose_uikit.R$dimen;

import kotlin.Unit;

public final class OtpFieldPreview extends Lambda implements Function2 {

  public static final OtpFieldPreview INSTANCE = new OtpFieldPreview();

  public OtpFieldPreview() {
    super(2);
  }

  @Override
  public Object invoke(Object var1, Object var2) {
    this.invoke((Composer)var1, ((Number)var2).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
  )
  public final void invoke(Composer $composer, int $changed) {
    if ((($changed & 11) != 2) || !$composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1883768298, $changed, -1, "app.galdeto.compose_uikit.otp.ComposableSingletons$OtpViewKt.lambda-2.<anonymous> (OtpView.kt:337)");
      }

      // The row takes 52 percent of the incoming maximum width, so with 400 dp available it is 208
      // dp wide.
      Modifier it = SizeKt.fillMaxWidth(Modifier.Companion_2, 0.52F);
      $composer.startReplaceableGroup(693286680);
      Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
      // also starts the replaceable group -1323940314
      MeasurePolicy policy = RowLayoutHelper.rowMeasurePolicy(Alignment.Companion_2, horizontal, $composer, 0, -1323940314);
      // These three composition locals are read before the node is created, so the updater below
      // can copy them onto it.
      Density currentDensity = $composer.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection currentLayoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration currentViewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
      Function0<ComposeUiNode> constructor = companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(it);
      // Before any node is created, a composer whose applier is not an Applier is reported through
      // invalidApplier.
      if (!($composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      // On first composition the composer is inserting, so a new node is built from the companion
      // constructor; on recomposition the existing node is reused.
      if ($composer.getInserting()) {
        $composer.createNode(constructor);
      } else {
        $composer.useNode();
      }

      $composer.disableReusing();
      Composer updater = Updater.constructor_impl($composer);
      // The helper applies the policy and density first, and its result is passed in where the
      // layout direction is then set.
      Updater.set_impl_2(updater, currentLayoutDirection,
          ComposeNodeHelper.applyPolicyAndDensity(companion, updater, policy, updater, currentDensity));
      ComposeNodeHelper.invokeMaterializer(0, materializer,
          ComposeNodeHelper.applyViewConfiguration(companion, updater, currentViewConfiguration, $composer, $composer),
          $composer, 2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      UikitTheme theme = UikitTheme.INSTANCE;
      // The single cell uses the secondary character colors, the large text size converted to sp,
      // and 48 dp.
      OtpViewKt._access$CharView_cfM1HTQ(rowScope, 0, "1",
          theme.getComponents($composer, 6).getChar().getSecondary($composer, 0).getContentColor($composer, 0),
          theme.getComponents($composer, 6).getChar().getSecondary($composer, 0).getBorderColor($composer, 0),
          theme.getComponents($composer, 6).getChar().getSecondary($composer, 0).getBackgroundColor($composer, 0),
          DpExtensionsKt.getTextSp(PrimitiveResources_androidKt.dimensionResource(R$dimen.text_size_large, $composer, 0),
          $composer, 0), androidx.compose.ui.unit.Dp.constructor_impl(48), 1, false, null, $composer, 113246646,
          0, 768);

      // Its boolean result decides whether traceEventEnd runs, pairing it with the traceEventStart
      // above.
      if (ComposeUtils.endGroupsTraceCheck($composer)) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
  }

}
