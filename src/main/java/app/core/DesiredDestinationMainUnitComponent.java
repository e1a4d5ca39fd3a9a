/*
 * Dagger component for the desired-destination main unit. Its factory binds the interactor and UI
 * state instances directly and takes three dependency components, with ApiModule supplying further
 * bindings. The component exposes the router and members-injects a BaseDataProvider or a
 * BaseInteractor2.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        dependencies = {DesiredDestinationMainParentDependency.class, ReportDependencies.class, AppNetworkComponent.class},
        modules = ApiModule.class
)
public interface DesiredDestinationMainUnitComponent extends ComponentBase {


    @Override
    void Inject(BaseDataProvider act);

    @Component.Factory
    public interface Factory {

        DesiredDestinationMainUnitComponent create(
                @BindsInstance DesiredDestinationMainInteractor interactor,
                @BindsInstance DesiredDestinationMainUiState viewState,
                DesiredDestinationMainParentDependency parent,
                ReportDependencies networkDependencies,
                AppNetworkComponent appComponent);
    }

    DesiredDestinationMainRouter router();

    @Override
    void Inject(BaseInteractor2 other);


}
