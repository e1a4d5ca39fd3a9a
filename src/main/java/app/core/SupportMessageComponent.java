/*
 * Dagger component for the support message unit, taking bindings from SupportMessageModule plus
 * the app and report dependency interfaces. It injects into the interactor and the router fragment
 * and exposes a RouterHolder.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = {AppDependencies.class, ReportDependencies.class}, modules = SupportMessageModule.class)
public interface SupportMessageComponent extends ComponentBase<SupportMessageInteractor, RouterFragment> {

    @Component.Factory
    public interface Factory {
        /**
         * The interactor and UI state marked BindsInstance become injectable as they are, and the
         * two dependency arguments supply what those interfaces expose.
         */
        SupportMessageComponent create(@BindsInstance SupportMessageInteractor supportMessageInteractor, @BindsInstance SupportMessageUiState supportMessageUiState, AppDependencies appDependencies, ReportDependencies networkDependencies);
    }

    @Override // app.core.ComponentBase
    void Inject(RouterFragment routerFragment);

    @Override // app.core.ComponentBase
    void Inject(SupportMessageInteractor supportMessageInteractor);

    RouterHolder router();
}
