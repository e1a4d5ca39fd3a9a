/*
 * Recomposition callback that invokes the date dialog field preview again with the composer it is
 * given, shaped as a two-argument Kotlin function.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateDialogFieldPreviewFunction extends LambdaBase implements Function2 {
  public final int $changed;

  public DateDialogFieldPreviewFunction(int $changed) {
    super(2);
    this.$changed = $changed;
  }

  public final void invoke(Composer $composer, int changed) {
    // The stored $changed, not the changed argument, is OR-ed with 1 before updateChangedFlags, so
    // a stored 0 is passed on as 1.
    DateDialogFieldKt._access$DateDialogFieldPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // Unboxes the generic arguments, so p2 must be a Number.
    invoke((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}
