/*
 * Declares the vehicle-info graph. The interactor and UI state come in as bound instances through
 * Factory.create, and VehicleActions supplies the rest. Because it also extends
 * CarSpecsDependencies, a built graph can serve as the parent of the car-specs unit.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

/** Dagger component of the vehicle-info unit, built from VehicleActions and EditCarSpecsModule. */
@Component(dependencies = VehicleActions.class, modules = EditCarSpecsModule.class)
public interface EditCarSpecsScope extends ComponentBase<EditVehicleInfoInteractor, EditVehicleInfoDataProvider>, CarSpecsDependencies {
    @Override
    void Inject(EditVehicleInfoInteractor interactor);

    @Override
    void Inject(EditVehicleInfoDataProvider dataProvider);

    EditCarSpecsComponent router();

    @Component.Factory
    interface Factory {
        EditCarSpecsScope create(@BindsInstance EditVehicleInfoInteractor interactor,
                                 @BindsInstance EditVehicleInfoUiState state,
                                 VehicleActions vehicleActions);
    }
}
