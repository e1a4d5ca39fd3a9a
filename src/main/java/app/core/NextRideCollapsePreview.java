/*
 * Singleton composable that renders NextRideCollapseScreen with two fixed strings and two click
 * handlers kept across recompositions. invoke either skips the group or builds the handlers once
 * inside a replaceable group and passes them to the screen.
 */
package app.core;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NextRideCollapsePreview implements Function2 {
   public static final NextRideCollapsePreview INSTANCE = new NextRideCollapsePreview();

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
      // Composes unless the masked changed bits equal 2 while the composer is skipping; in that
      // case the previous output is kept.
      if ((0xb & $changed) != 2 || !$composer.getSkipping()) {
         $composer.startReplaceableGroup(-1033403340);
         Object value = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Composer.Empty marks a slot never filled, so EventHandler2(6) is created only on first
         // composition and reused after that.
         if (value == empty) {
            value = new EventHandler2(6);
            $composer.updateRememberedValue(value);
         }

         Function0 action = (Function0)value;
         // closes the current group, opens the next one and reads its remembered value
         Object otherValue = ComposerGroups.nextRememberedValue($composer, -1033404620);
         if (otherValue == Composer.Companion.getEmpty()) {
            otherValue = (new EventHandler2(7));
            $composer.updateRememberedValue(otherValue);
         }

         // Closes the group opened before the first remembered read. The reads must keep this
         // order on every composition, because slots are matched by position.
         $composer.endReplaceableGroup();
         NextRideScreenKtKt.NextRideCollapseScreen(
            "الانطلاق",
            "\u0634\u0647\u0631\u06a9 \u063a\u0631\u0628\u060c \u0645\u06cc\u062f\u0627\u0646 \u0635\u0646\u0639\u062a\u060c \u062e\u06cc\u0627\u0628\u0627\u0646 \u0627\u06cc\u0631\u0627\u0646 \u0632\u0645\u06cc\u0646",
            action,
            (Function0)otherValue,
            $composer,
            3510
         );
      } else {
         $composer.skipToGroupEnd();
      }
   }
}
