/*
 * Compose router that binds DriverCardController as its interactor and passes ComposeRouter a
 * fixed name and an empty list of child builders.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class DebitCardRouter extends ComposeRouter<DebitCardRouter, DriverCardController> {
  public static final int $stable = 0;

  public DebitCardRouter(ComponentBase<? super DriverCardController, ?> component, DriverCardController interactor, ComposableRegistry composableHolders) {
      // No child builders: the router starts with an empty list.
      super(component, interactor, "DebitCardRouter", composableHolders, kotlin.collections.CollectionsKt.emptyList());
      // These checks run only after ComposeRouter's constructor has already received the values,
      // so a null argument reaches the superclass before it is rejected here.
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
  }
}
