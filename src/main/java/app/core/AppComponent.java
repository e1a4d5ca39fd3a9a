package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = {ComponentDependency4.class}, modules = {PresenterModule5.class})
public interface AppComponent extends ComponentBase {
    @Component.Factory
    public interface ComponentFactory {
        /**
         * Only the interactor and the UI state are bound as instances; everything else comes from
         * ComponentDependency4 and PresenterModule5.
         */
        AppComponent create(@BindsInstance CarInfoInteractor carInfoInteractor, @BindsInstance CarInfoUiState carInfoUiState, ComponentDependency4 componentDependency);
    }

    @Override
    void Inject(ComposeStabilityMarker postCallFeedBackPresenter);

    @Override
    void Inject(BaseInteractor4 postCallFeedBackInteractor);

    ComposableInteractor router();
}
