package app.core;

import android.content.Context;

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;

/**
 * What the parent (the root unit) hands the logged-out unit: LocaleRouterBuilder reads the locale
 * holder, LoggedOutComponents passes the rest on to the logged-out presenter and the OTP units.
 */
public interface LoggedOutParentComponent {
    BalyAccountManager accountManager();

    ConfigManagerApi configManagerApi();

    Context context();

    Startable getSMSRetrieverWrapper();

    String huaweiAppId();

    LocaleManager localeHolder();

    LocaleChanger localeManager();

    SharedEventFlow<LoggedOutActions> loggedOutActions();

    KeyValueStorage sharedPreferencesManager();

    SupportedLocalesRepository supportedLocales();

    javax.inject.Provider<ContainerInfo> parentContainerInfoProvider();
}
