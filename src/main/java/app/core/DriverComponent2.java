package app.core;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for the signup flow. SignupModule supplies bindings, and ComponentDependencies3
 * supplies the rest.
 */
@Component(
        modules = { SignupModule.class },
        dependencies = { ComponentDependencies3.class }
)
public interface DriverComponent2 extends
        ComponentBase,
        ComponentDependency2,
        SignupComponent2,
        ComponentDependency4,
        ComponentDependency5,
        SignupConfirmDependencies {

    @Component.Factory
    interface ComponentFactory {
        /**
         * The interactor and UI state are bound as instances, and the dependencies must be passed
         * on every create.
         */
        DriverComponent2 create(
                @BindsInstance SignupInteractor signupInteractor,
                @BindsInstance SignupUiState uiState,
                ComponentDependencies3 dependencies
        );
    }

    @Override
    void Inject(ComposeStabilityMarker interactor);

    @Override
    void Inject(BaseInteractor4 interactor);

    SignupRouter router();

    @Override
    SignupRepository signupRepository();

    @Override
    SharedEventFlow personalInfoActions();

    @Override
    SharedEventFlow addressInfoActions();

    @Override
    SharedEventFlow carInfoActions();

    @Override
    SharedEventFlow certificateInfoActions();

    @Override
    SharedEventFlow signupConfirmActions();
}
