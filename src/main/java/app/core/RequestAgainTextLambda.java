/*
 * Singleton composable body that shows the request-again string resource as text with default
 * styling. The untyped invoke unboxes its arguments. The typed one skips when the masked change
 * bits equal 2 and skipping is allowed; otherwise it emits the text with no color override, unlike
 * the dispose variant.
 */
package app.core;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.financial.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestAgainTextLambda implements Function2 {
  public static final RequestAgainTextLambda INSTANCE = new RequestAgainTextLambda();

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
      ComposeCompat.Text__4IGK_g(
        StringResources_androidKt.stringResource(
          R.string.request_again,
          $composer,
          0),
        null,
        0L,
        0L, null,
        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
    }
  }
}
