/*
 * Builds the support ticket screen: each build call creates a fresh interactor and UI state,
 * passes them with the parent dependency to the ticket router factory, and returns that
 * component's router.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 1
)
public final class ChildBuilder extends StabilizedBuilder<SupportSubmitTicketProvider> {
   public static final int $stable = 0;

   public ChildBuilder(SupportSubmitTicketProvider parentDependency) {
      super(parentDependency);
      Intrinsics.checkNotNullParameter(parentDependency, "parentDependency");
   }

   @Override
   public ComposeRouter<?, ?> build() {
      return TicketRouterFactory.factory().create(new SupportSubmitTicketInteractor(), new SupportSubmitTicketUiState(), this.getParentDependency()).router();
   }
}
