/*
 * Keeps one shared composable lambda, created at class load with an untracked key, that wraps the
 * OtpComposableHost singleton, which draws a spacer of the standard margin height; the getter
 * returns that field.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsOtp
{

  public static final ComposableSingletonsOtp INSTANCE = new ComposableSingletonsOtp();
  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(896832968,
      false, OtpComposableHost.INSTANCE);

  public final Function2<Composer, Integer, Unit> getLambda_1$desired_destination_ProdRelease() { return lambda_1; }
}
