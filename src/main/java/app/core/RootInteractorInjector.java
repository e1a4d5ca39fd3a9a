package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;
import cab.snapp.driver.banning.api.BanningActions;
import cab.snapp.driver.models.actions.LocationConnectivityActions;
import cab.snapp.driver.network.models.NetworkState;
import cab.snapp.driver.units.dashboard.api.DashboardActions;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.Lazy;
import io.reactivex.Observable;

/**
 * Sets the @Inject fields of RootInteractor (RootComponents calls these from Inject(RootInteractor)).
 */
public final class RootInteractorInjector {
    private RootInteractorInjector() {
    }

    public static void injectState(RootInteractor instance, StateStore<RootUiState, RootEvent> value) {
        instance.setState(value);
    }

    public static void injectPackageManager(RootInteractor instance, PackageManager value) {
        instance.setPackageManager(value);
    }

    public static void injectLoggedOutActions(RootInteractor instance, SharedEventFlow<LoggedOutActions> value) {
        instance.setLoggedOutActions(value);
    }

    public static void injectSharedPreferencesManager(RootInteractor instance, KeyValueStorage value) {
        instance.setSharedPreferencesManager(value);
    }

    public static void injectConnectivityManager(RootInteractor instance, ConnectivityManager value) {
        instance.setConnectivityManager(value);
    }

    public static void injectNetworkStateObservable(RootInteractor instance, Observable<NetworkState> value) {
        instance.setNetworkStateObservable(value);
    }

    public static void injectDashboardActions(RootInteractor instance, PublishRelay<DashboardActions> value) {
        instance.setDashboardActions(value);
    }

    public static void injectLocationConnectivityActions(RootInteractor instance, PublishRelay<LocationConnectivityActions> value) {
        instance.setLocationConnectivityActions(value);
    }

    public static void injectFakeAppActions(RootInteractor instance, Observable<FakeAppStatus> value) {
        instance.setFakeAppActions(value);
    }

    public static void injectDynamicEndpointsManager(RootInteractor instance, EndpointSettings value) {
        instance.setDynamicEndpointsManager(value);
    }

    public static void injectConfigManagerApi(RootInteractor instance, ConfigManagerApi value) {
        instance.setConfigManagerApi(value);
    }

    public static void injectMapRepository(RootInteractor instance, Lazy<MapRepository> value) {
        instance.setMapRepository(value);
    }

    public static void injectUpdateRepository(RootInteractor instance, UpdateRepository value) {
        instance.setUpdateRepository(value);
    }

    public static void injectFcmTokenRepository(RootInteractor instance, FcmTokenHolder value) {
        instance.setFcmTokenRepository(value);
    }

    public static void injectSupportedLocalesRepository(RootInteractor instance, SupportedLocalesRepository value) {
        instance.setSupportedLocalesRepository(value);
    }

    public static void injectRestrictedAppsRepository(RootInteractor instance, RestrictedAppsManager value) {
        instance.setRestrictedAppsRepository(value);
    }

    public static void injectFeatureConfigRepository(RootInteractor instance, LocationFlags value) {
        instance.setFeatureConfigRepository(value);
    }

    public static void injectLocaleManager(RootInteractor instance, LocaleChanger value) {
        instance.setLocaleManager(value);
    }

    public static void injectLocaleHolder(RootInteractor instance, LocaleManager value) {
        instance.setLocaleHolder(value);
    }

    public static void injectNetworkLocaleProvider(RootInteractor instance, LocaleProvider value) {
        instance.setNetworkLocaleProvider(value);
    }

    public static void injectBanningActions(RootInteractor instance, SharedEventFlow<BanningActions> value) {
        instance.setBanningActions(value);
    }

    public static void injectContext(RootInteractor instance, Context value) {
        instance.setContext(value);
    }

    public static void injectOpenAppApi(RootInteractor instance, OpenAppApi value) {
        instance.setOpenAppApi(value);
    }
}
