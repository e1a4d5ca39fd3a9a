package app.core;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for the logged-out flow. The factory binds the presenter and view state as
 * instances, and the other three arguments supply the component dependencies.
 */
@Component(
        dependencies = {LoggedOutParentComponent.class, NetworkDependencies2.class, AppComponent11.class},
        modules = ComponentModule.class
)
public interface AppComponent8 extends ComponentBase, ComponentDependencies2, ComponentDependencies3{

    @Override
    void Inject(BaseInteractor4 target);

    @Override
    void Inject(ComposeStabilityMarker target);

    @Override
    AccountManager accountManager();

    @Override
    ConfigManagerApi configManagerApi();

    @Override
    Context context();

    @Override
    DynamicEndpointsManager getDynamicEndpointsManage();

    @Override
    SmsRetrieverWrapper getSMSRetrieverWrapper();

    @Override
    String huaweiAppId();

    @Override
    LoggedOutActions loggedOutActions();

    @Override
    NetworkServiceBuilder networkServiceBuilder();

    // This is the only provision method here that does not override an inherited one.
    OtpSignupComponent router();

    @Override
    SharedPreferencesManager sharedPreferencesManager();

    @Component.Factory
    interface Factory {
        /**
         * Each call builds a new component graph.
         */
        AppComponent8 create(
                @BindsInstance LoggedOutPresenter presenter,
                @BindsInstance LoggedOutUiState viewState,
                LoggedOutParentComponent parent,
                NetworkDependencies2 networkDependencies,
                AppComponent11 core
                );
    }
}
