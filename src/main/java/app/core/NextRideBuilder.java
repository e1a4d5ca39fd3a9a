/*
 * Creates the next-ride unit: each build call obtains the component creator, makes a new presenter
 * and UI state, and combines them with the parent component given at construction.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 1
)
public final class NextRideBuilder extends StabilizedBuilder<NextRideParentComponent> {
   public static final int $stable = 0;

   public NextRideBuilder(NextRideParentComponent nextRideParentComponent) {
      super(nextRideParentComponent);
      Intrinsics.checkNotNullParameter(nextRideParentComponent, "nextRideParentComponent");
   }

   @Override
   public ComposeRouter<?, ?> build() {
      NextRideUnitComponent.Creator factory = NextRideComponent.factory();
      NextRidePresenter presenter = new NextRidePresenter();
      // A new component is made on each call, so routers from separate builds share only the
      // parent component.
      return factory.create(presenter, new NextRideUiState(), this.getParentDependency()).router();
   }
}
