/*
 * Composable singleton that draws the ic_plus_black_16dp drawable as an icon with
 * ComposeCompat.getWhite_0d7_KjU() as its color.
 */
package app.core;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;

import cab.snapp.driver.financial.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlusIconContent implements Function2 {
   public static final PlusIconContent INSTANCE = new PlusIconContent();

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
      // Skips only when no change bit is flagged and the composer allows skipping.
      if (($changed & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         ComposeCompat.Icon__ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_plus_black_16dp, $composer, 0), null, null, ComposeCompat.getWhite_0d7_KjU(), $composer, 3128, 4);
      }
   }
}
