/*
 * Builds the order-details router by creating its Dagger component with a new interactor, a UI
 * state and the parent dependency, then taking the component's router.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 1
)
public final class OrderDetailsBuilder extends StabilizedBuilder<OrderDetailsParent> {
   public static final int $stable = 0;

   public OrderDetailsBuilder(OrderDetailsParent parentDependency) {
      super(parentDependency);
   }

   @Override
   public ComposeRouter<?, ?> build() {
      // The no-argument build starts from an empty OrderDetailsUiState.
      return this.buildRouter();
   }

   public ComposeRouter<?, ?> buildRouter() {
      ComposeRouter<?, ?> router = OrderDetailsComponent.factory()
              .create(new OrderDetailsInteractor(), new OrderDetailsUiState(), this.getParentDependency())
              .router();
      return router;
   }

   public final ComposeRouter<?, ?> build(OrderDetailsUiState orderDetailsUiState) {
      Intrinsics.checkNotNullParameter(orderDetailsUiState, "orderDetailsUiState");
      // Only the orders are taken from the given state; they go into a fresh OrderDetailsUiState,
      // so any other values in the argument are not carried over, and a null argument throws
      // first.
      ComposeRouter<?, ?> router = OrderDetailsComponent.factory()
              .create(new OrderDetailsInteractor(), new OrderDetailsUiState(orderDetailsUiState.getOrders()), this.getParentDependency())
              .router();
      return router;
   }
}
