/*
 * Builds the incentive feature's ComposeRouter by creating its component from a fresh interactor
 * and UI state, the parent dependency, and the app- and activity-level components.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class OfferRouterBuilder extends StabilizedBuilder<IncentiveDependencies> {
   public static final int $stable = 0;

   public OfferRouterBuilder(IncentiveDependencies parentDependency) {
      super(parentDependency);
   }

   @Override
   public ComposeRouter<?, ?> build() {
      // getComponentOrThrow on both holders means this throws unless both components were
      // registered before build is called.
      return IncentiveComponentFactory.factory().create(new IncentiveInteractor(), new IncentiveUiState(), this.getParentDependency(), AppComponentHolder.INSTANCE.getComponentOrThrow(), ActivityComponentRegistry.INSTANCE.getComponentOrThrow()).router();
   }
}
