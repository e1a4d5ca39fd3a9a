/*
 * Callable object that renders the day picker preview with a fixed set of changed-flags captured
 * at construction; super(2) declares two arguments.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Lambda that renders the day picker preview. */
public final class DayPickerPreviewContent extends Lambda implements Function2 {

  public final void invoke(final Composer composer, final int changed) {
    // The lowest bit is ORed into the stored flags, and the result goes through updateChangedFlags
    // on every call.
    DayPickerKt.DayPickerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
  }

  public DayPickerPreviewContent(final int flags) {
    super(2);
    this.flags = flags;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    // Generic bridge: a wrong argument type throws ClassCastException.
    invoke((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }

  private final int flags;
}
