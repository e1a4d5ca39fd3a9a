/*
 * Restart lambda for SnackbarPreview: each invoke calls it again with the captured flags, lowest
 * bit set and passed through updateChangedFlags. The flags come from the captured field, not from
 * the int argument; the Object overload unboxes that argument and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SnackbarPreviewLambda extends Lambda implements Function2 {
   private final int $$changed;

   SnackbarPreviewLambda(int changed) {
      super(2);
      this.$$changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      SnackbarsKt.SnackbarPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
   }
}
