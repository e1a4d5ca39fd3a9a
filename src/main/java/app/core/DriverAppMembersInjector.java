/*
 * Dagger members injector that fills the fields of an existing RootInteractor from 25 providers.
 * The constructor, or the create factory with the same parameter list, only stores the providers;
 * injectMembers then resolves them in constructor parameter order and writes each result through a
 * static inject helper. Two fields go through DataProviderMembersInjector's helpers and the other
 * 23 through helpers in this class. MapRepository is handed over as a DoubleCheck lazy and the
 * RootView provider is passed unresolved, so injectMembers itself calls get() on neither.
 */
package app.core;

import com.jakewharton.rxrelay2.PublishRelay;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;
import cab.snapp.driver.banning.api.BanningActions;
import cab.snapp.driver.models.actions.LocationConnectivityActions;
import cab.snapp.driver.network.models.NetworkState;
import cab.snapp.driver.units.dashboard.api.DashboardActions;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import io.reactivex.Observable;
import dagger.internal.DoubleCheck;

/**
 * Implementing MembersInjector lets a component inject into a RootInteractor it did not construct,
 * by calling injectMembers on it.
 */
public final class DriverAppMembersInjector implements MembersInjector<RootInteractor> {
    /**
     * Resolved first in injectMembers and handed to
     * DataProviderMembersInjector.injectDataProvider.
     */
    public final Provider<RootDataProvider> dataProvider;

    public final Provider<Context> context;

    /**
     * Never resolved here with get(); injectMembers wraps it in DoubleCheck.lazy, so a
     * MapRepository is created on the first Lazy.get() and that Lazy reuses it afterwards.
     */
    public final Provider<MapRepository> mapRepository;

    public final Provider<OpenAppApi> openAppApi;

    /**
     * Resolved once per injectMembers call; the interactor keeps whatever relay instance the
     * provider returns.
     */
    public final Provider<PublishRelay<DashboardActions>> dashboardActions;

    public final Provider<PublishRelay<LocationConnectivityActions>> locationConnectivityActions;

    public final Provider<ConfigManagerApi> configManagerApi;

    public final Provider<ConnectivityManager> connectivityManager;

    /**
     * Supplies EndpointSettings, written to rootInteractor.dynamicEndpointsManager.
     */
    public final Provider<EndpointSettings> dynamicEndpointsManager;

    /**
     * Supplies the Observable of FakeAppStatus written to rootInteractor.fakeAppActions.
     */
    public final Provider<Observable<FakeAppStatus>> fakeAppActions;

    /**
     * Supplies an FcmTokenHolder, written to rootInteractor.fcmTokenRepository.
     */
    public final Provider<FcmTokenHolder> fcmTokenRepository;

    /**
     * Supplies a LocaleManager, which injectMembers stores in rootInteractor.localeHolder.
     */
    public final Provider<LocaleManager> localeHolder;

    /**
     * Supplies a LocaleChanger, which injectMembers stores in rootInteractor.localeManager.
     */
    public final Provider<LocaleChanger> localeManager;

    /**
     * Supplies a LocaleProvider for rootInteractor.networkLocaleProvider.
     */
    public final Provider<LocaleProvider> networkLocaleProvider;

    public final Provider<Observable<NetworkState>> networkStateObservable;

    public final Provider<PackageManager> packageManager;

    public final Provider<SharedEventFlow<LoggedOutActions>> loggedOutActions;

    /**
     * Supplies a RestrictedAppsManager for rootInteractor.restrictedAppsRepository.
     */
    public final Provider<RestrictedAppsManager> restrictedAppsRepository;

    /**
     * Supplies LocationFlags for rootInteractor.featureConfigRepository.
     */
    public final Provider<LocationFlags> featureConfigRepository;

    public final Provider<SharedEventFlow<BanningActions>> banningActions;

    /**
     * Supplies KeyValueStorage for rootInteractor.sharedPreferencesManager.
     */
    public final Provider<KeyValueStorage> sharedPreferencesManager;

    /**
     * Supplies the StateStore, the first value injectMembers writes through this class's own
     * helpers.
     */
    public final Provider<StateStore<RootUiState, RootEvent>> state;

    /**
     * Handed to DataProviderMembersInjector.injectPresenterProvider as the Provider itself,
     * without calling get().
     */
    public final Provider<RootInteractor.RootView> presenterProvider;

    public final Provider<UpdateRepository> updateRepository;

    public final Provider<SupportedLocalesRepository> supportedLocalesRepository;

    /**
     * Parameters are positional and ordered differently from the field declarations; each is
     * stored in the field of matching type. No provider is resolved here, so every get() is
     * deferred to injectMembers.
     */
    public DriverAppMembersInjector(Provider<RootDataProvider> provider, Provider<RootInteractor.RootView> provider2, Provider<StateStore<RootUiState, RootEvent>> provider3, Provider<PackageManager> provider4, Provider<SharedEventFlow<LoggedOutActions>> provider5, Provider<KeyValueStorage> provider6, Provider<ConnectivityManager> provider7, Provider<Observable<NetworkState>> provider8, Provider<PublishRelay<DashboardActions>> provider9, Provider<PublishRelay<LocationConnectivityActions>> provider10, Provider<Observable<FakeAppStatus>> provider11, Provider<EndpointSettings> provider12, Provider<ConfigManagerApi> provider13, Provider<MapRepository> provider14, Provider<UpdateRepository> provider15, Provider<FcmTokenHolder> provider16, Provider<SupportedLocalesRepository> provider17, Provider<RestrictedAppsManager> provider18, Provider<LocationFlags> provider19, Provider<LocaleChanger> provider20, Provider<LocaleManager> provider21, Provider<LocaleProvider> provider22, Provider<SharedEventFlow<BanningActions>> provider23, Provider<Context> provider24, Provider<OpenAppApi> provider25) {
        this.dataProvider = provider;
        this.presenterProvider = provider2;
        this.state = provider3;
        this.packageManager = provider4;
        this.loggedOutActions = provider5;
        this.sharedPreferencesManager = provider6;
        this.connectivityManager = provider7;
        this.networkStateObservable = provider8;
        this.dashboardActions = provider9;
        this.locationConnectivityActions = provider10;
        this.fakeAppActions = provider11;
        this.dynamicEndpointsManager = provider12;
        this.configManagerApi = provider13;
        this.mapRepository = provider14;
        this.updateRepository = provider15;
        this.fcmTokenRepository = provider16;
        this.supportedLocalesRepository = provider17;
        this.restrictedAppsRepository = provider18;
        this.featureConfigRepository = provider19;
        this.localeManager = provider20;
        this.localeHolder = provider21;
        this.networkLocaleProvider = provider22;
        this.banningActions = provider23;
        this.context = provider24;
        this.openAppApi = provider25;
    }

    /**
     * Static factory with the constructor's exact parameter order, returning the injector typed as
     * MembersInjector of RootInteractor.
     */
    public static MembersInjector<RootInteractor> create(Provider<RootDataProvider> provider, Provider<RootInteractor.RootView> provider2, Provider<StateStore<RootUiState, RootEvent>> provider3, Provider<PackageManager> provider4, Provider<SharedEventFlow<LoggedOutActions>> provider5, Provider<KeyValueStorage> provider6, Provider<ConnectivityManager> provider7, Provider<Observable<NetworkState>> provider8, Provider<PublishRelay<DashboardActions>> provider9, Provider<PublishRelay<LocationConnectivityActions>> provider10, Provider<Observable<FakeAppStatus>> provider11, Provider<EndpointSettings> provider12, Provider<ConfigManagerApi> provider13, Provider<MapRepository> provider14, Provider<UpdateRepository> provider15, Provider<FcmTokenHolder> provider16, Provider<SupportedLocalesRepository> provider17, Provider<RestrictedAppsManager> provider18, Provider<LocationFlags> provider19, Provider<LocaleChanger> provider20, Provider<LocaleManager> provider21, Provider<LocaleProvider> provider22, Provider<SharedEventFlow<BanningActions>> provider23, Provider<Context> provider24, Provider<OpenAppApi> provider25) {
        return new DriverAppMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25);
    }

    /**
     * Each inject helper in this class is a single public field write on the interactor with no
     * null check, so a null argument leaves that field null; any of them can also be called alone,
     * outside injectMembers.
     */
    public static void injectBanningActions(RootInteractor rootInteractor, SharedEventFlow<BanningActions> sharedEventFlow) {
        rootInteractor.banningActions = sharedEventFlow;
    }

    public static void injectConfigManagerApi(RootInteractor rootInteractor, ConfigManagerApi configManagerApi) {
        rootInteractor.configManagerApi = configManagerApi;
    }

    public static void injectConnectivityManager(RootInteractor rootInteractor, ConnectivityManager connectivityManager) {
        rootInteractor.connectivityManager = connectivityManager;
    }

    public static void injectContext(RootInteractor rootInteractor, Context context) {
        rootInteractor.context = context;
    }

    public static void injectDashboardActions(RootInteractor rootInteractor, PublishRelay<DashboardActions> actionRelay) {
        rootInteractor.dashboardActions = actionRelay;
    }

    public static void injectDynamicEndpointsManager(RootInteractor rootInteractor, EndpointSettings endpointSettings) {
        rootInteractor.dynamicEndpointsManager = endpointSettings;
    }

    public static void injectFakeAppActions(RootInteractor rootInteractor, Observable<FakeAppStatus> observable) {
        rootInteractor.fakeAppActions = observable;
    }

    public static void injectFcmTokenRepository(RootInteractor rootInteractor, FcmTokenHolder fcmTokenHolder) {
        rootInteractor.fcmTokenRepository = fcmTokenHolder;
    }

    public static void injectFeatureConfigRepository(RootInteractor rootInteractor, LocationFlags locationFlags) {
        rootInteractor.featureConfigRepository = locationFlags;
    }

    /**
     * Writes a LocaleManager into the field named localeHolder.
     */
    public static void injectLocaleHolder(RootInteractor rootInteractor, LocaleManager localeManager) {
        rootInteractor.localeHolder = localeManager;
    }

    /**
     * Writes a LocaleChanger into the field named localeManager.
     */
    public static void injectLocaleManager(RootInteractor rootInteractor, LocaleChanger localeChanger) {
        rootInteractor.localeManager = localeChanger;
    }

    public static void injectLocationConnectivityActions(RootInteractor rootInteractor, PublishRelay<LocationConnectivityActions> actionRelay) {
        rootInteractor.locationConnectivityActions = actionRelay;
    }

    public static void injectLoggedOutActions(RootInteractor rootInteractor, SharedEventFlow<LoggedOutActions> sharedEventFlow) {
        rootInteractor.loggedOutActions = sharedEventFlow;
    }

    /**
     * Takes the Lazy wrapper rather than a MapRepository, so the interactor holds a deferred
     * handle.
     */
    public static void injectMapRepository(RootInteractor rootInteractor, Lazy<MapRepository> lazy) {
        rootInteractor.mapRepository = lazy;
    }

    public static void injectNetworkLocaleProvider(RootInteractor rootInteractor, LocaleProvider localeProvider) {
        rootInteractor.networkLocaleProvider = localeProvider;
    }

    public static void injectNetworkStateObservable(RootInteractor rootInteractor, Observable<NetworkState> observable) {
        rootInteractor.networkStateObservable = observable;
    }

    public static void injectOpenAppApi(RootInteractor rootInteractor, OpenAppApi openAppApi) {
        rootInteractor.openAppApi = openAppApi;
    }

    public static void injectPackageManager(RootInteractor rootInteractor, PackageManager packageManager) {
        rootInteractor.packageManager = packageManager;
    }

    public static void injectRestrictedAppsRepository(RootInteractor rootInteractor, RestrictedAppsManager restrictedAppsManager) {
        rootInteractor.restrictedAppsRepository = restrictedAppsManager;
    }

    public static void injectSharedPreferencesManager(RootInteractor rootInteractor, KeyValueStorage keyValueStorage) {
        rootInteractor.sharedPreferencesManager = keyValueStorage;
    }

    public static void injectState(RootInteractor rootInteractor, StateStore<RootUiState, RootEvent> stateStore) {
        rootInteractor.state = stateStore;
    }

    public static void injectSupportedLocalesRepository(RootInteractor rootInteractor, SupportedLocalesRepository supportedLocalesRepository) {
        rootInteractor.supportedLocalesRepository = supportedLocalesRepository;
    }

    public static void injectUpdateRepository(RootInteractor rootInteractor, UpdateRepository updateRepository) {
        rootInteractor.updateRepository = updateRepository;
    }

    /**
     * Resolves providers and writes fields in constructor parameter order. get() runs on every
     * call, so whether repeated injection yields new instances depends on each provider's scoping.
     * If a get() throws, injection stops and the fields after it stay unassigned.
     */
    @Override
    public void injectMembers(RootInteractor rootInteractor) {
        // The data provider and presenter fields are set through DataProviderMembersInjector's
        // helpers, not through helpers in this class.
        DataProviderMembersInjector.injectDataProvider(rootInteractor, this.dataProvider.get());
        // The presenter goes in as its provider, leaving resolution of the RootView to the
        // receiving code.
        DataProviderMembersInjector.injectPresenterProvider(rootInteractor, this.presenterProvider);
        injectState(rootInteractor, this.state.get());
        injectPackageManager(rootInteractor, this.packageManager.get());
        injectLoggedOutActions(rootInteractor, this.loggedOutActions.get());
        injectSharedPreferencesManager(rootInteractor, this.sharedPreferencesManager.get());
        injectConnectivityManager(rootInteractor, this.connectivityManager.get());
        injectNetworkStateObservable(rootInteractor, this.networkStateObservable.get());
        injectDashboardActions(rootInteractor, this.dashboardActions.get());
        injectLocationConnectivityActions(rootInteractor, this.locationConnectivityActions.get());
        injectFakeAppActions(rootInteractor, this.fakeAppActions.get());
        injectDynamicEndpointsManager(rootInteractor, this.dynamicEndpointsManager.get());
        injectConfigManagerApi(rootInteractor, this.configManagerApi.get());
        // DoubleCheck.lazy defers MapRepository creation to the first get() on the returned Lazy
        // and caches it there; injecting the Lazy does not touch the provider.
        injectMapRepository(rootInteractor, DoubleCheck.lazy(this.mapRepository));
        injectUpdateRepository(rootInteractor, this.updateRepository.get());
        injectFcmTokenRepository(rootInteractor, this.fcmTokenRepository.get());
        injectSupportedLocalesRepository(rootInteractor, this.supportedLocalesRepository.get());
        injectRestrictedAppsRepository(rootInteractor, this.restrictedAppsRepository.get());
        injectFeatureConfigRepository(rootInteractor, this.featureConfigRepository.get());
        injectLocaleManager(rootInteractor, this.localeManager.get());
        injectLocaleHolder(rootInteractor, this.localeHolder.get());
        injectNetworkLocaleProvider(rootInteractor, this.networkLocaleProvider.get());
        injectBanningActions(rootInteractor, this.banningActions.get());
        injectContext(rootInteractor, this.context.get());
        injectOpenAppApi(rootInteractor, this.openAppApi.get());
    }
}
