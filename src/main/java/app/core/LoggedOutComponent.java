package app.core;

import android.content.Context;

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;

/**
 * Component of the logged-out unit (LoggedOutComponents builds it): injects the logged-out
 * presenter, gives its router, and passes on what the OTP and signup children need.
 */
public interface LoggedOutComponent extends ComponentBase<LoggedOutPresenter, LoggedOutDataProvider>, OtpBuilder.ParentComponent, SignupDependencies {
    void Inject(LoggedOutPresenter presenter);

    void Inject(LoggedOutDataProvider dataProvider);

    OtpSignupComponent router();

    Context context();

    ServiceBuilder networkServiceBuilder();

    BalyAccountManager accountManager();

    String huaweiAppId();

    ConfigManagerApi configManagerApi();

    KeyValueStorage sharedPreferencesManager();

    Startable getSMSRetrieverWrapper();

    EndpointSettings getDynamicEndpointsManage();

    SharedEventFlow<LoggedOutActions> loggedOutActions();

    interface Factory {
        LoggedOutComponent create(LoggedOutPresenter presenter, LoggedOutUiState viewState, LoggedOutParentComponent parentComponent,
                                  ReportDependencies dependencies, AppNetworkComponent appComponent);
    }
}
