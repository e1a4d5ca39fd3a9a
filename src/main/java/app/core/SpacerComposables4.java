/*
 * Creates one composable lambda wrapping SpacerContent once at class load under a fixed key, and
 * hands out that same instance through its getter.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the composable lambdas shared by the spacer content.
 */
public final class SpacerComposables4 {
  public static final SpacerComposables4 INSTANCE = new SpacerComposables4();

  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-605356653,
          false, SpacerContent.INSTANCE);

  public final Function2<Composer, Integer, Unit> getLambda_1$ride_ProdRelease() {
    return lambda_1;
  }
}
