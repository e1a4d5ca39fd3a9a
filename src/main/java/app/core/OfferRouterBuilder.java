package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class OfferRouterBuilder extends StabilizedBuilder<IncentiveActionsProvider> {
   public static final int $stable = 0;

   public OfferRouterBuilder(IncentiveActionsProvider parentDependency) {
      super(parentDependency);
   }

   @Override
   public ComposeRouter<?, ?> build() {
      // Each build creates a new interactor and initial state. It throws if either component
      // holder is empty.
      return IncentiveComponentFactory.factory().create(new IncentiveInteractor(), new IncentiveUiState(null, null, 3, null), this.getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow(), ActivityComponentRegistry.INSTANCE.getComponentOrThrow()).router();
   }
}
