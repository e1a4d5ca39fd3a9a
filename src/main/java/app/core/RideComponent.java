/*
 * Dagger component interface for the ride graph, built from ShiftDependencies and ShiftUnitModule.
 * Its factory binds the presenter and UI state directly as instances and takes the dependency
 * component separately. The graph injects InRideInteractor and RideDataProvider and exposes a
 * ComponentInteractorHolder.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        dependencies = ShiftDependencies.class, // Depend on parent components
        modules = ShiftUnitModule.class
)
public interface RideComponent extends ComponentBase<InRideInteractor, RideDataProvider> {
    ComponentInteractorHolder router();

    @Override
    void Inject(InRideInteractor supportTicketView);

    @Override
    void Inject(RideDataProvider supportTicketFragment);

    @Component.Factory
    interface Factory {
            RideComponent create(@BindsInstance ShiftMainPresenter presenter,
                                     @BindsInstance ShiftMainUiState uiState,
                                     ShiftDependencies shiftMainComponent);
    }

}
