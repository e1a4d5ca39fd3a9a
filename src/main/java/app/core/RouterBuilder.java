package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class RouterBuilder extends StabilizedBuilder<ParentDependency> {
   public static final int $stable = 0;

   public RouterBuilder(ParentDependency parentDependency) {
      super(parentDependency);
      // The null check runs after super() has already received the value.
      Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
   }

   @Override
   public ComposeRouter<?, ?> build() {
      // Each build creates a new interactor and initial UI state, so nothing carries over between
      // routers.
      return MessageDetailComponents.factory()
            .create(new MessageDetailInteractor(), new MessageDetailUiState(null, null, null, null, false, null, null, false, false, 511, null),
            this.getParentDependency()).router();
   }
}
