/*
 * Dagger component for the submit-ticket screen: its factory binds the interactor and UI state
 * directly and takes SupportSubmitTicketProvider as a dependency, and the component then exposes
 * the TicketRouter and injects the interactor and DefaultImpl.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        dependencies = {SupportSubmitTicketProvider.class},
        modules = {SupportTicketingModule.class}
)
public interface SupportRouterComponent extends ComponentBase<SupportSubmitTicketInteractor, DefaultImpl> {
   TicketRouter router();

   @Override
   void Inject(DefaultImpl fragment);

   @Override
   void Inject(SupportSubmitTicketInteractor view);

   @Component.Factory
   public interface Factory {
      SupportRouterComponent create(@BindsInstance SupportSubmitTicketInteractor interactor, @BindsInstance SupportSubmitTicketUiState uiState, SupportSubmitTicketProvider provider);
   }
}
