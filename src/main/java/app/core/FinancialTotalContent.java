/*
 * Composes a financial total-credit component for a fixed amount. The literal "17500" is run
 * through ArabicNumberConverter and passed to FinancialTotalCreditComponent along with true and a
 * remembered click handler.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FinancialTotalContent implements Function2 {
   public static final FinancialTotalContent INSTANCE = new FinancialTotalContent();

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
      // Skips only when no change bit is flagged and the composer allows skipping, leaving the
      // previously composed component in place.
      if (($changed & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         String totalCreditString = ArabicNumberConverter.convertToArabicNumber("17500");
         // The replaceable group scopes the remembered slot. Composer.Empty marks the first
         // composition, when a ClickHandler2 is created and stored; later recompositions reuse the
         // stored instance, so the component receives the same Function0 each time.
         $composer.startReplaceableGroup(-203957910);
         Object remembered = $composer.rememberedValue();
         if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0)(new ClickHandler2(23));
            $composer.updateRememberedValue(remembered);
         }

         $composer.endReplaceableGroup();
         FinancialComponents.FinancialTotalCreditComponent(totalCreditString, true, (Function0)remembered, $composer, 432);
      }
   }
}
