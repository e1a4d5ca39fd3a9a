package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = {CarInfoDependencies.class}, modules = {CarInfoModule.class})
public interface AppComponent extends ComponentBase<CarInfoInteractor, CarInfoSignupInteractor> {
    @Component.Factory
    public interface ComponentFactory {
        /**
         * Only the interactor and the UI state are bound as instances; everything else comes from
         * CarInfoDependencies and CarInfoModule.
         */
        AppComponent create(@BindsInstance CarInfoInteractor carInfoInteractor, @BindsInstance CarInfoUiState carInfoUiState, CarInfoDependencies componentDependency);
    }

    @Override
    void Inject(CarInfoSignupInteractor dataProvider);

    @Override
    void Inject(CarInfoInteractor interactor);

    ComposableInteractor router();
}
