/*
 * Compose semantics block that registers the given Measurer as the design-info provider on the
 * receiving semantics scope, for constraint-layout tooling.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;

public final class SemanticsDesignInfoAction extends Lambda implements Function1 {
    public final Measurer $measurer;

    public SemanticsDesignInfoAction(Measurer measurer) {
        // Declares an arity of one for the Function1 contract.
        super(1);
        this.$measurer = measurer;
    }

  public final void invoke(SemanticsPropertyReceiver semantics) {
      Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
      ToolingUtilsKt.setDesignInfoProvider(semantics, this.$measurer);
  }

  @Override
  public Object invoke(Object receiver) {
      this.invoke((SemanticsPropertyReceiver)receiver);
      return Unit.INSTANCE;
  }
}
