package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        dependencies = {ComponentDependencies.class},
        modules = {ComponentModules.class}
)
public interface ServiceComponent2 extends ComponentBase {
    public InteractorComponent4 router();

    // Inject fields into the given instance
    @Override
    public void Inject(ComposeStabilityMarker target);

    @Override
    public void Inject(BaseInteractor4 target);

    @Component.Factory
    interface Factory {
        /**
         * The interactor and view are bound as instances, so they can be injected inside this
         * graph. ComponentDependencies supplies everything else.
         */
        ServiceComponent2 create(@BindsInstance EditCarSpecsInteractor interactor, @BindsInstance EditCarSpecsUiState view, ComponentDependencies entityDependencies);
    }
}
