/*
 * Restart lambda for a Compose preview: the generic invoke unboxes its arguments and calls the
 * typed overload, which re-runs CustomLazyVerticalGridPreview.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LazyGridPreview extends Lambda implements Function2 {
   public final int $$changed;

   public LazyGridPreview(int changed) {
      super(2);
      this.$$changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int $composer) {
      // Uses the flags captured at construction, with bit 0 OR-ed in before they go through
      // updateChangedFlags.
      CustomLazyVerticalGridKt.CustomLazyVerticalGridPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
   }
}
