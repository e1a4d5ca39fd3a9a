/*
 * Keeps one shared composable lambda for the full-screen dialog body, so the lambda object is
 * created once per class load and not on each recomposition. It wraps DialogBodyContent.INSTANCE
 * under key 1028771027, passing false as the second argument.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FullScreenDialogSingletons {
  public static final FullScreenDialogSingletons INSTANCE = new FullScreenDialogSingletons();

  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1028771027, false, DialogBodyContent.INSTANCE);

  /**
   * Returns the shared static lambda, not a new instance.
   */
  public final Function2<Composer, Integer, Unit> getLambda_1$compose_uikit_release() {
    return lambda_1;
  }
}
