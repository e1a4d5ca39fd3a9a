/*
 * ComposeRouter for CashAdjustmentInteractor that passes its component, interactor and
 * ComposableRegistry to the base class, with an empty list as the last argument.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class InteractorHolder extends ComposeRouter<InteractorHolder, CashAdjustmentInteractor> {
  public static final int $stable = 0;

  public InteractorHolder(
      ComponentBase<? super CashAdjustmentInteractor, ?> component,
      CashAdjustmentInteractor interactor,
      ComposableRegistry composeHolders) {
    super(component, interactor, composeHolders, kotlin.collections.CollectionsKt.emptyList());
  }
}
