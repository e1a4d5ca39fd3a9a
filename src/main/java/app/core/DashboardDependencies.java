/*
 * Lists the provision methods that DashboardComponent's first dependency must implement. The
 * component can then serve each type listed here to the dashboard graph. Eleven of the nineteen
 * member types of DashboardDataProvider appear here. The other eight, such as CreditRepository and
 * RideRepository, are not provided by this interface.
 */
package app.core;

import com.jakewharton.rxrelay2.PublishRelay;

import android.content.Context;
import android.content.pm.PackageManager;

import cab.snapp.driver.banning.api.BanningActions;
import cab.snapp.driver.models.actions.LocationConnectivityActions;
import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;
import cab.snapp.driver.units.dashboard.api.DashboardActions;

import com.google.gson.Gson;
import com.chuckerteam.chucker.api.ChuckerCollector;

/**
 * Bindings exposed to dependent components. Go by the return types, not the names: localeManager()
 * returns LocaleChanger, localeHolder() returns LocaleManager, and featureConfigRepository()
 * returns LocationFlags.
 */
public interface DashboardDependencies {
    AuthRefreshTokenController authRefreshTokenController();

    GsonReader balyTypeReader();

    SharedEventFlow<BanningActions> banningActions();

    BanningRepository banningRepository();

    BikerConfigRepository bikerConfigRepository();

    ChuckerCollector chuckerCollector();

    Context context();

    /**
     * This is typed PublishRelay of DashboardActions, and DashboardComponent declares no accessor
     * for it.
     */
    PublishRelay<DashboardActions> dashboardActions();

    HeaderProvider defaultHeaderProvider();

    LocationFlags featureConfigRepository();

    FeatureRegistry getFeatures();

    OpenAppApi getOpenAppApi();

    Gson gson();

    LocaleManager localeHolder();

    LocaleChanger localeManager();

    LocaleProvider localeProvider();

    /**
     * The relay is parameterized here, while DashboardComponent's locationConnectivityActions
     * returns a raw PublishRelay.
     */
    PublishRelay<LocationConnectivityActions> locationConnectivityActions();

    LocationDataManager locationUtil();

    MapImplementation mapImplementation();

    MapRepository mapRepository();

    SharedEventFlow<MenuUnitsActions> menuAction();

    ServiceBuilder networkServiceBuilder();

    PackageManager packageManager();

    ProfileRepository profileRepository();

    KeyValueStorage sharedPreferencesManager();

    ShiftRepository shiftRepository();

    SharedEventFlow<SupportMessageActions> supportMessageActions();

    SupportedLocalesRepository supportedLocales();

    /**
     * This supplies the TermsEntity that DashboardDataProvider receives through its termsEntity
     * provider.
     */
    TermsEntity termsEntity();

    TicketRepository ticketRepository();

    UidHelper uidHelper();

    UpdateRepository updateRepository();
}
