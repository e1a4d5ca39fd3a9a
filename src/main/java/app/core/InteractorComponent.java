/*
 * Router for the support ticketing chat that passes a component, its presenter and a registry of
 * composables to ComposeRouter. It adds no behaviour of its own beyond null checks on those three
 * arguments.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 1
)
public final class InteractorComponent extends ComposeRouter<InteractorComponent, SupportTicketingChatPresenter> {
   public static final int $stable = 0;

   public InteractorComponent(ComponentBase<? super SupportTicketingChatPresenter, ?> component, SupportTicketingChatPresenter interactor, ComposableRegistry composableHolders) {
      // The fourth argument to the superclass is always an empty list.
      super(component, interactor, composableHolders, kotlin.collections.CollectionsKt.emptyList());
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
   }
}
