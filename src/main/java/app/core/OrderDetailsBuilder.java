package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class OrderDetailsBuilder extends StabilizedBuilder<OrderDetailsParent> {
   public static final int $stable = 0;

   public OrderDetailsBuilder(OrderDetailsParent parentDependency) {
      super(parentDependency);
   }

   @Override
   public Router2 build() {
      // With no argument, the router starts from a default UI state.
      return this.buildRouter();
   }

   @Override
   public ComposeRouter<?, ?> buildRouter() {
      // Every call creates a new component and a new interactor.
      ComposeRouter<?, ?> router = RouterComponent2.factory()
              .create(new OrderDetailsInteractor(), new OrderDetailsUiState(null, 1, null), this.getParentDependency())
              .router();
      return router;
   }

   public final ComposeRouter<?, ?> build(OrderDetailsUiState orderDetailsUiState) {
      Intrinsics.checkNotNullParameter(orderDetailsUiState, "orderDetailsUiState");
      ComposeRouter<?, ?> router = RouterComponent2.factory()
              .create(new OrderDetailsInteractor(), new OrderDetailsUiState(orderDetailsUiState.getOrders()), this.getParentDependency())
              .router();
      return router;
   }
}
