package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class NextRideBuilder extends StabilizedBuilder<NextRideParentComponent> {
   public static final int $stable = 0;

   public NextRideBuilder(NextRideParentComponent nextRideParentComponent) {
      Intrinsics.checkNotNullParameter(nextRideParentComponent, "nextRideParentComponent");
      super(nextRideParentComponent);
   }

   @Override
   public ComposeRouter<?, ?> build() {
      NextRideComponent.Factory factory = NextRideComponent.factory();
      NextRidePresenter presenter = new NextRidePresenter();
      // Every build makes a new presenter and initial UI state, so routers from one builder share
      // only the parent dependency.
      return factory.create(presenter, new NextRideUiState(null, null, false, false, false, false, false, false, false, false, false, null, false, 8191, null), this.getParentDependency()).router();
   }
}
