/*
 * Creates one composable lambda when the class loads, wrapping the BottomShadowContent singleton
 * under a fixed key, and hands out that same instance through its getter so compositions do not
 * build a new lambda each time.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the composable lambdas shared by the bottom shadow content.
 */
public final class BottomShadowComposables {
  public static final BottomShadowComposables INSTANCE = new BottomShadowComposables();

  /**
   * The key passed here is the same one BottomShadowContent uses for its trace events.
   */
  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1639923820,
          false, BottomShadowContent.INSTANCE);

  public final Function2<Composer, Integer, Unit> getLambda_1$compose_uikit_release() {
    return lambda_1;
  }
}
