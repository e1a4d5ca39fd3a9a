/*
 * Dagger component for an in-app web view. Its factory binds the given interactor and UI state as
 * instances and takes two dependency components. The component injects the interactor and the
 * holder, and it exposes the view.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = {InAppWebViewParentDependency.class, ReportDependencies.class}, modules = CashAdjustmentModule.class)
public interface InAppWebViewComponent extends ComponentBase<InAppWebViewInteractor, DefaultHolder> {
    @Override
    void Inject(DefaultHolder dataProvider);

    @Override
    void Inject(InAppWebViewInteractor interactor);

    InAppWebViewView router();

    @Component.Factory
    public interface ComponentFactory {
        InAppWebViewComponent create(@BindsInstance InAppWebViewInteractor config, @BindsInstance InAppWebViewUIState args, InAppWebViewParentDependency parent2, ReportDependencies actions);
    }
}
