package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        modules = {ShiftProviders.class},
        dependencies = {ShiftCoreDependencies.class, AppDependencies.class})
public interface FeatureComponent extends
        ShiftMainActionsProvider,
        ShiftDependencies {

    @Override
    void Inject(ShiftInteractor interactor);

    @Override
    void Inject(ShiftDataProvider dataProvider);

    @Override
    ServiceBuilder networkServiceBuilder();

    ShiftComponent router();

    @Override
    ShiftMainActions shiftMainActions();

    @Component.Factory
    interface FeatureComponentFactory {
        /**
         * interactor and uiState become injectable bindings. The two dependency interfaces supply
         * the rest, matching the component's dependencies list.
         */
        FeatureComponent create(

                @BindsInstance ShiftCoreInteractor interactor,
                @BindsInstance ShiftCoreUiState uiState,
                ShiftCoreDependencies dependencies,
                AppDependencies appDependencies
        );
    }
}
