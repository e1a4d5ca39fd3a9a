/*
 * Singleton composable that wraps the next-ride preview lambda from PreviewLambdas2 in the app
 * theme, passing false and fixed flags to AppTheme.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedPreview implements Function2 {
   public static final ThemedPreview INSTANCE = new ThemedPreview();

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(Composer $composer, int $changed) {
      // Renders unless the masked changed bits equal 2 while the composer is skipping; then the
      // prior output is kept through skipToGroupEnd.
      if ((0xb & $changed) != 2 || !$composer.getSkipping()) {
         AppTheme.INSTANCE.BalyTheme(false, PreviewLambdas2.INSTANCE.getNextRideCollapseLambda(), $composer, 48, 1);
      } else {
         $composer.skipToGroupEnd();
      }
   }
}
