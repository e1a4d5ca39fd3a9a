/*
 * Dagger component for the in-call screen. It injects an InCallPresenter and a CallViewModel and
 * exposes an InCallRouter. It is built by its factory from a bound presenter and UI state, plus
 * CallComponent and ReportDependencies.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(
   modules = {ScreenModule.class},
   dependencies = {CallComponent.class, ReportDependencies.class}
)
public interface InCallComponent extends ComponentBase<InCallPresenter, CallViewModel> {
   @Override
   void Inject(InCallPresenter interactor);

   @Override
   void Inject(CallViewModel dataProvider);

   InCallRouter router();

   @Component.Factory
   public interface RouterComponentFactory {
      /**
       * Presenter and state become instances in the graph, while the other two arguments satisfy
       * the declared component dependencies.
       */
      InCallComponent create(@BindsInstance InCallPresenter presenter, @BindsInstance InCallUiState state, CallComponent callComponent, ReportDependencies networkDependencies);
   }
}
