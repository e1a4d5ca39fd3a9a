/*
 * Dagger component built from AuthDependencies and OrderDetailsModule; its factory binds the
 * interactor and initial state as instances, and it exposes two member injectors and the
 * OrderDetailsViewModel.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AuthDependencies.class, modules = OrderDetailsModule.class)
public interface AuthComponent extends ComponentBase {

    @Component.Factory
    public interface AuthComponentFactory {
        AuthComponent create(@BindsInstance OrderDetailsInteractor interactor, @BindsInstance OrderDetailsUiState initialState, AuthDependencies dependencies);
    }

    @Override
    void Inject(BaseInteractor4 baseInteractor4);

    @Override
    void Inject(ComposeStabilityMarker composeStabilityMarker);

    OrderDetailsViewModel router();
}
