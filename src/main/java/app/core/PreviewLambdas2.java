/*
 * Holds two composable lambda instances built once at class load, wrapping NextRideCollapsePreview
 * and ThemedPreview under fixed keys. nextRideCollapseLambda is declared first, so it already
 * exists when ThemedPreview later reads it through the getter. Both fields are public and
 * reassignable, and the getters return whatever the fields currently hold.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambdas2 {
   public static final PreviewLambdas2 INSTANCE = new PreviewLambdas2();
   public static Function2<Composer, Integer, Unit> nextRideCollapseLambda = (Function2<Composer, Integer, Unit>)(Function2)(ComposableLambdaKt.composableLambdaInstance(2121020146, false, NextRideCollapsePreview.INSTANCE));
   public static Function2<Composer, Integer, Unit> themedLambda = (Function2<Composer, Integer, Unit>)(Function2)(ComposableLambdaKt.composableLambdaInstance(-1308279391, false, ThemedPreview.INSTANCE));

   public final Function2<Composer, Integer, Unit> getNextRideCollapseLambda() {
      return nextRideCollapseLambda;
   }

   public final Function2<Composer, Integer, Unit> getThemedLambda() {
      return themedLambda;
   }
}
