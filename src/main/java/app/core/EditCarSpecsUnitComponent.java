package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        dependencies = {CarSpecsDependencies.class},
        modules = {CarSpecsModule.class}
)
<<<<<<< HEAD:src/main/java/app/core/ServiceComponent2.java
public interface ServiceComponent2 extends ComponentBase<EditCarSpecsInteractor, VehicleInfoViewModel> {
    public EditCarSpecsRouter router();
=======
public interface EditCarSpecsUnitComponent extends ComponentBase<EditCarSpecsInteractor, VehicleInfoViewModel> {
    public InteractorComponent4 router();
>>>>>>> 3b6e6769 (EditCarSpecsUnitComponent: renamed from ServiceComponent2, the Dagger component of the edit-car-specs unit with CarSpecsModule, behaviour unchanged):src/main/java/app/core/EditCarSpecsUnitComponent.java

    // Inject fields into the given instance
    @Override
    public void Inject(EditCarSpecsInteractor target);

    @Override
    public void Inject(VehicleInfoViewModel target);

    @Component.Factory
    interface Factory {
        /**
         * The interactor and view are bound as instances, so they can be injected inside this
         * graph. CarSpecsDependencies supplies everything else.
         */
        EditCarSpecsUnitComponent create(@BindsInstance EditCarSpecsInteractor interactor, @BindsInstance EditCarSpecsUiState view, CarSpecsDependencies entityDependencies);
    }
}
