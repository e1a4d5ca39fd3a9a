package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        dependencies = {CarSpecsDependencies.class},
        modules = {CarSpecsModule.class}
)
public interface EditCarSpecsUnitComponent extends ComponentBase<EditCarSpecsInteractor, VehicleInfoViewModel> {
    public EditCarSpecsRouter router();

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
