/*
 * Singleton composable body that draws the incentive loading shimmer. The untyped invoke unboxes
 * its arguments, and the typed one skips when the masked change bits equal 2 and skipping is
 * allowed; otherwise it calls IncentiveShimmer with no change bits.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncentiveShimmerLambda implements Function2 {
  public static final IncentiveShimmerLambda INSTANCE = new IncentiveShimmerLambda();

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer $composer, int $changed) {
    if (($changed & 0xb) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      IncentivePlaceholdersKt.IncentiveShimmer($composer, 0);
    }
  }
}
