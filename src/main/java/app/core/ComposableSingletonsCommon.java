/*
 * Holds two composable lambdas, built once at class load, that wrap the OtpCharPreview and
 * OtpFieldPreview singletons; the getters only return these static fields.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class ComposableSingletonsCommon
{
  public static final ComposableSingletonsCommon INSTANCE = new ComposableSingletonsCommon();
  /**
   * Each key matches the key its wrapped preview passes to traceEventStart, and false creates the
   * lambda untracked.
   */
  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1726589235,
      false, OtpCharPreview.INSTANCE);
  public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1883768298,
      false, OtpFieldPreview.INSTANCE);

  public final Function2<Composer, Integer, Unit> getLambda_1$compose_uikit_release() { return lambda_1; }

  public final Function2<Composer, Integer, Unit> getLambda_2$compose_uikit_release() { return lambda_2; }
}
