/*
 * Declares a Dagger component, built from DebitCardModule and two dependency interfaces. It
 * injects DriverCardController and DebitCardViewModel and exposes a DebitCardRouter, and its
 * factory binds the controller and a DebitCardUiState as instances.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(
   dependencies = {MessagesDependencies.class, ReportDependencies.class},
   modules = {DebitCardModule.class}
)
public interface MainComponent extends ComponentBase<DriverCardController, DebitCardViewModel> {
   @Override
   void Inject(DriverCardController screen);

   @Override
   void Inject(DebitCardViewModel host);

   DebitCardRouter router();

   @Component.Factory
   public interface Factory {
      MainComponent create(@BindsInstance DriverCardController interactor, @BindsInstance DebitCardUiState uiState, MessagesDependencies messagesDependencies, ReportDependencies networkDependencies);
   }
}
