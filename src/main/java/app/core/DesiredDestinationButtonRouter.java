/*
 * Builds the router for the desired-destination button by passing its component, interactor and
 * composable registry to the compose router base, with an empty list as the fourth argument.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class DesiredDestinationButtonRouter extends ComposeRouter<DesiredDestinationButtonRouter, DesiredDestinationButtonInteractor> {

  public static final int $stable = 0;

  public DesiredDestinationButtonRouter(ComponentBase<? super DesiredDestinationButtonInteractor, ?> component, DesiredDestinationButtonInteractor interactor, ComposableRegistry composableHolders) {
    super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
    // These null checks can only run after the superclass constructor, because Java requires super
    // to be called first; a null argument still fails with an exception that names the parameter.
    Intrinsics.checkNotNullParameter(component, "component");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
  }
}
