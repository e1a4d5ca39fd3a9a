package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class ChildBuilder extends StabilizedBuilder<SupportSubmitTicketProvider> {
   public static final int $stable = 0;

   public ChildBuilder(SupportSubmitTicketProvider parentDependency) {
      Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
      super(parentDependency);
   }

   @Override
   public ComposeRouter<?, ?> build() {
      // Each call makes a new interactor and UI state, so routers built by this builder never
      // share them.
      return TicketRouterFactory.factory().create(new SupportSubmitTicketInteractor(), new SupportSubmitTicketUiState(false, null, false, false, false, null, null, false, 255, null), this.getParentDependency()).router();
   }
}
