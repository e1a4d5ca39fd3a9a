/*
 * Holds one composable lambda that renders RatingErrorContent; it is created once during class
 * initialization, so every caller of the getter gets the same instance.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingErrorComposables {
  public static final RatingErrorComposables INSTANCE;
  public static Function2<Composer, Integer, Unit> lambda_1;

  static {
    RatingErrorComposables _instance = new RatingErrorComposables();
    INSTANCE = _instance;
    lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1408273010, false, RatingErrorContent.INSTANCE);
  }

  public final Function2<Composer, Integer, Unit> getLambda_1$rating_report_ProdRelease() {
    return lambda_1;
  }
}
