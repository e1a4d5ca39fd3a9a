/*
 * Holds one composable lambda, built once when the class loads, that wraps
 * SignUpButtonContent.INSTANCE and is returned by the getter.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class SignUpComposables {

   public static final SignUpComposables INSTANCE = new SignUpComposables();

   /**
    * The field is public and non-final, so the getter returns its current value.
    */
   public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(412301164, false, SignUpButtonContent.INSTANCE);

   public final Function2<Composer, Integer, Unit> getLambda_1$auth_ProdRelease() {
      return lambda_1;
   }
}
