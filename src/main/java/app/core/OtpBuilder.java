package app.core;

import android.content.Context;

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;

/**
 * Builds the OTP login unit (phone number, then code) for the logged-out router. Each build makes a
 * fresh component, interactor and initial state over the parent's dependencies.
 */
public final class OtpBuilder extends StabilizedBuilder<OtpBuilder.ParentComponent> {

    /** What the OTP unit takes from the logged-out parent (read by OtpAuthComponent). */
    public interface ParentComponent {
        Context context();

        SharedEventFlow<LoggedOutActions> loggedOutActions();

        BalyAccountManager accountManager();

        Startable getSMSRetrieverWrapper();

        EndpointSettings getDynamicEndpointsManage();

        KeyValueStorage sharedPreferencesManager();

        String huaweiAppId();

        ServiceBuilder networkServiceBuilder();
    }

    public OtpBuilder(ParentComponent parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        OtpInteractor interactor = new OtpInteractor(new OtpRetrieverHandler(), EnvironmentConfig.INSTANCE.isDevVersion(), false);
        return OtpAuthComponent.builder()
                .interactor(interactor)
                .parentComponent(getParentDependency())
                .uiState(new OtpUiState())
                .build()
                .router();
    }
}
