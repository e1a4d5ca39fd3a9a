/*
 * Creates two composable lambdas once at class load, one wrapping SupportTextContent and one
 * wrapping RideTimeContent, each under its own fixed key. The getters return these same instances
 * so compositions reuse them rather than building new lambdas.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the composable lambdas shared by the ride history content.
 */
public final class RideHistoryComposables {
  public static final RideHistoryComposables INSTANCE = new RideHistoryComposables();

  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2106114478,
          false, SupportTextContent.INSTANCE);

  public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1384061748,
          false, RideTimeContent.INSTANCE);

  public final Function2<Composer, Integer, Unit> getLambda_1$ride_history_ProdRelease() {
    return lambda_1;
  }

  public final Function2<Composer, Integer, Unit> getLambda_2$ride_history_ProdRelease() {
    return lambda_2;
  }
}
