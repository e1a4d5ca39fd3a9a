/*
 * Re-runs RatingReportBodyKt.ContainerItem with the two captured content lambdas and the captured
 * change flags. The untyped invoke unboxes the Composer and the int, calls the typed invoke, and
 * returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContainerItemComposableLambda extends Lambda implements Function2 {

  public ContainerItemComposableLambda(Function3 firstContent, int changedFlags,
      Function3 secondContent) {
    super(2);
    this.firstContent = firstContent;
    this.secondContent = secondContent;
    this.changedFlags =  changedFlags;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer $composer, int $changed) {
    // The incoming $changed is not used. The stored flags get their lowest bit set and pass
    // through updateChangedFlags before the call.
    int $dirty = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
    RatingReportBodyKt.ContainerItem(firstContent, secondContent, $composer, $dirty);
  }

  public final Function3<Modifier, Composer, Integer, Unit> firstContent;

  public final Function3<Modifier, Composer, Integer, Unit> secondContent;

  public final int changedFlags;
}
