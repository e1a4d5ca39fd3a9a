package app.core;

import android.content.Context;

import javax.inject.Provider;

/**
 * Component of the root unit (RootComponents builds it). It injects the root interactor and data
 * provider, gives the root router, and is the parent dependency of the children the root router
 * attaches: the logged-out unit (LoggedOutParentComponent), the dashboard (DashboardDependencies) and the
 * banning unit (BanningDependencies).
 */
public interface RootComponent extends ComponentBase<RootInteractor, RootDataProvider>, DashboardDependencies, LoggedOutParentComponent, BanningDependencies {
    void Inject(RootDataProvider dataProvider);

    RootRouter router();

    @Override
    BalyAccountManager accountManager();

    @Override
    Context context();

    @Override
    KeyValueStorage sharedPreferencesManager();

    @Override
    SupportedLocalesRepository supportedLocales();

    @Override
    LocaleManager localeHolder();

    @Override
    LocaleChanger localeManager();

    @Override
    ConfigManagerApi configManagerApi();

    Provider<ContainerInfo> parentContainerInfoProvider();

    interface RootComponentFactory {
        RootComponent create(RootInteractor rootInteractor, RootUiState rootUiState, ReportDependencies networkDependencies,
                             SessionComponent sessionComponent, AppNetworkComponent networkComponent, ConfigManagerComponent configComponent);
    }
}
