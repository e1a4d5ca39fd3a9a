/*
 * Holds two shared composable lambdas for the incentive module, each created once when the class
 * loads. lambda_1 draws the loading shimmer, and lambda_2 draws the history screen from a fixed
 * state.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncentiveComposableLambdas {
  public static final IncentiveComposableLambdas INSTANCE = new IncentiveComposableLambdas();
  /**
   * Each wrapper gets its own fixed key and is built untracked, because its singleton body
   * captures no arguments.
   */
  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-785033596, false, IncentiveShimmerLambda.INSTANCE);
  public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1454564810, false, IncentiveHistoryLambda.INSTANCE);

  public final Function2<Composer, Integer, Unit> getLambda_1$incentive_ProdRelease() {
    return lambda_1;
  }

  public final Function2<Composer, Integer, Unit> getLambda_2$incentive_ProdRelease() {
    return lambda_2;
  }
}
