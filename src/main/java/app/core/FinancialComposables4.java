/*
 * Holds two composable lambdas, created once when the class loads, that wrap the PlusIconContent
 * and FinancialTotalContent singletons.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FinancialComposables4 {

   public static final FinancialComposables4 INSTANCE = new FinancialComposables4();

   /**
    * Wraps PlusIconContent.INSTANCE. The fields are public and non-final, so each getter returns
    * whatever value the field holds at that moment.
    */
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1599790432, false, PlusIconContent.INSTANCE);

   public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1609518495, false, FinancialTotalContent.INSTANCE);

   public final Function2<Composer, Integer, Unit> getLambda_1$financial_ProdRelease() {
      return lambda_1;
   }

   public final Function2<Composer, Integer, Unit> getLambda_2$financial_ProdRelease() {
      return lambda_2;
   }
}
