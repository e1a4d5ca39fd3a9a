package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class InteractorComponent extends ComposeRouter<InteractorComponent, SupportTicketingChatPresenter> {
   public static final int $stable = 0;

   /**
    * Each argument is null-checked before reaching the superclass, so a missing dependency fails
    * here with its parameter name.
    */
   public InteractorComponent(ComponentBase<? super SupportTicketingChatPresenter, ?> component, SupportTicketingChatPresenter interactor, ComposableRegistry composableHolders) {
      Intrinsics.checkNotNullParameter(component, "component");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
      super(component, interactor, composableHolders, null, 8, null);
   }
}
