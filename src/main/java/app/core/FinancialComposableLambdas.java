/*
 * Holds two shared composable lambdas for the financial module. One wraps the dispose text body
 * and the other the request-again text body. Each is created once when the class loads and is
 * handed out through the getters.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FinancialComposableLambdas {
  public static final FinancialComposableLambdas INSTANCE = new FinancialComposableLambdas();
  /**
   * The first argument is the lambda's fixed key, and false builds it without tracking, as its
   * body captures nothing.
   */
  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(79468064, false, DisposeTextLambda.INSTANCE);
  public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-327896375, false, RequestAgainTextLambda.INSTANCE);

  public final Function2<Composer, Integer, Unit> getLambda_1$financial_ProdRelease() {
    return lambda_1;
  }

  public final Function2<Composer, Integer, Unit> getLambda_2$financial_ProdRelease() {
    return lambda_2;
  }
}
