/*
 * Composable body that draws one vertical spacer whose height comes from the standard margin
 * dimension resource; it makes no tracing calls.
 */
package app.core;

import cab.snapp.driver.common.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtpComposableHost implements Function2
{
  public static final OtpComposableHost INSTANCE = new OtpComposableHost();

  @Override
  public Object invoke(Object var1, Object var2) {
    this.invoke((Composer) var1, ((Number) var2).intValue());
    return Unit.INSTANCE;
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(Composer $composer, int $changed) {
    // When the masked changed bits equal 2 and the composer is skipping, the spacer is not
    // recomposed and the group is skipped instead.
    if ((($changed & 0xB) != 2 || !$composer.getSkipping())) {
      DpExtensionsKt.SpacerHeight_8Feqmps(PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_standard, $composer, 0),
          $composer, 0);
    } else {
      $composer.skipToGroupEnd();
    }
  }
}
