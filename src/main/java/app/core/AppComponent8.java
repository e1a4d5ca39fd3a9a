/*
 * Dagger component whose graph combines three dependency components and ComponentModule. It
 * injects BaseInteractor2 and BaseDataProvider targets and exposes the provision methods that the
 * interfaces it extends demand. It is built through its Factory, which binds the presenter and UI
 * state as instances.
 */
package app.core;

import android.content.Context;
import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;

import dagger.BindsInstance;
import dagger.Component;

@Component(
        dependencies = {LoggedOutParentComponent.class, ReportDependencies.class, AppNetworkComponent.class},
        modules = ComponentModule.class
)
public interface AppComponent8 extends ComponentBase, OtpBuilder.ParentComponent, SignupDependencies {

    // Fills the target's @Inject members from this graph; a missing binding fails at build time
    // rather than at runtime.
    @Override
    void Inject(BaseInteractor2 target);

    @Override
    void Inject(BaseDataProvider target);

    @Override
    BalyAccountManager accountManager();

    ConfigManagerApi configManagerApi();

    @Override
    Context context();

    @Override
    EndpointSettings getDynamicEndpointsManage();

    @Override
    Startable getSMSRetrieverWrapper();

    @Override
    String huaweiAppId();

    @Override
    SharedEventFlow<LoggedOutActions> loggedOutActions();

    @Override
    ServiceBuilder networkServiceBuilder();

    // This and configManagerApi() are the provision methods here that override no inherited one.
    OtpSignupComponent router();

    @Override
    KeyValueStorage sharedPreferencesManager();

    @Component.Factory
    interface Factory {
        AppComponent8 create(
                @BindsInstance LoggedOutPresenter presenter,
                @BindsInstance LoggedOutUiState viewState,
                LoggedOutParentComponent parent,
                ReportDependencies networkDependencies,
                AppNetworkComponent core
                );
    }
}
