/*
 * Shows the dispose string resource as text tinted with the common blue color. It is a singleton
 * composable body with no captured state. The untyped invoke casts its two arguments and forwards
 * them to the typed one, which either skips or emits the text.
 */
package app.core;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import cab.snapp.driver.financial.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisposeTextLambda implements Function2 {
  public static final DisposeTextLambda INSTANCE = new DisposeTextLambda();

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer $composer, int $changed) {
    // When the masked change bits equal 2 and the composer allows skipping, the group is skipped
    // and the text already emitted stays as it is.
    if (($changed & 0xb) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      ComposeCompat.Text__4IGK_g(
        StringResources_androidKt.stringResource(R.string.dispose,
          $composer, 0),
        null,
        ColorResources_androidKt.colorResource(cab.snapp.driver.common.R.color.blue,
          $composer,
          0),
        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        $composer,
        0, 0, 131066);
    }
  }
}
