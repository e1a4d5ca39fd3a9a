/*
 * Composable singleton that lays out a row holding one Text with the singup_continue_button
 * string. The row is built by hand. A measure policy is obtained, and density, layout direction
 * and view configuration are read from composition locals. A ComposeUiNode is then created or
 * reused, those values are written to it through an Updater, and the modifier is materialized.
 * Finally the text is emitted and GroupOutlines.endRow is called.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.TextKt;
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
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import cab.snapp.driver.auth.R;

import kotlin.Unit;

public final class SignUpButtonContent implements Function2 {
   public static final SignUpButtonContent INSTANCE = new SignUpButtonContent();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      if (($changed & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // Inlined Row layout with vertically centered content
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         // Opened before the node, so the node and its text fall inside this replaceable group.
         $composer.startReplaceableGroup(693286680);
         Modifier.Companion modifier = Modifier.Companion;
         // The measure policy is built from Arrangement.INSTANCE and the centerVertically
         // alignment.
         MeasurePolicy measurePolicy = LayoutOutlines.rowMeasurePolicy(Arrangement.INSTANCE, centerVertically, $composer, 48, -1323940314);
         // Read before the node is touched, so the values written through the updater below come
         // from the current composition locals.
         Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
         // invalidApplier is called when getApplier() is not an Applier, including when it is
         // null.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }
         $composer.startReusableNode();
         // On first insertion a new node is built from ComposeUiNode's constructor; on
         // recomposition the node already at this position is reused.
         if ($composer.getInserting()) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }
         $composer.disableReusing();
         Composer updater = Updater.constructor_impl($composer);
         // The measure policy and density are set through LayoutOutlines first, then the layout
         // direction is set on the same updater with set_impl_2.
         Updater.set_impl_2(updater, layoutDirection, LayoutOutlines.setMeasurePolicyAndDensity(nodeCompanion, updater, measurePolicy, updater, density));
         // Materializes the empty Modifier.Companion for the node after the view configuration has
         // been applied.
         LayoutOutlines.materialize(0, materializer, LayoutOutlines.setViewConfiguration(nodeCompanion, updater, viewConfiguration, $composer, $composer), $composer, 2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Only the string is supplied; every other Text argument is null, zero or false.
         TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.singup_continue_button, $composer, 0),
                 null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0,
                 131070);
         GroupOutlines.endRow($composer);
      }
   }
}
