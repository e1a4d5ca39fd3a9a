/*
 * Function2 that re-runs LoadingDialogBottomPreview with a given composer, forwarding the stored
 * changed flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoadingDialogPreviewCaller extends Lambda implements Function2 {
   public final int changed;

   public LoadingDialogPreviewCaller(int changed) {
      super(2);
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object force) {
      invoke((Composer) composer, ((Number) force).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $force) {
      // The force argument is ignored. The stored flags get their lowest bit set and pass through
      // updateChangedFlags before the call.
      LoadingModalBottomKt.LoadingDialogBottomPreview($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
   }
}
