/*
 * Renders the rating error description text as a composable, exposed as a singleton Function2 so
 * it can be wrapped in a composable lambda.
 */
package app.core;

import cab.snapp.driver.rating.R;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingErrorContent implements Function2 {
  public static final RatingErrorContent INSTANCE;

  static {
    RatingErrorContent _instance = new RatingErrorContent();
    INSTANCE = _instance;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // Bridges the untyped Function2 call to the typed version by unboxing the change flags, then
    // returns Unit.
    invoke((Composer)p1, ((Number)p2).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer $composer, int $changed) {
    // The body is skipped when the masked bits equal 2 and the composer allows skipping; for
    // example $changed = 2 gives 2 & 0xB = 2, so the group is closed without drawing.
    if(($changed & 0xB) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      return;
    }
    ComposeCompat.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.rating_error_description, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 0x1FFFE);
  }
}
