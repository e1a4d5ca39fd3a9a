/*
 * Dagger component contract for the app-wide network graph. Each accessor exposes one object the
 * graph holds or builds. The nested Factory creates the graph from ten runtime values it cannot
 * build itself, such as the Application, the UID helper, the runtime config and the token refresh
 * API.
 */
package app.core;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.BehaviorRelay;

import cab.snapp.driver.network.models.NetworkState;
import io.reactivex.Observable;

/**
 * The app-wide network graph (AppComponentFactories builds it; ActivityComponentRegistry holds
 * it): the service builder with its OkHttp client, token authenticator and headers, plus the
 * report objects it was created with.
 */
public interface AppNetworkComponent {
    CrashLogger providerCrashlytics();

    ReportConfig reportConfig();

    LocaleProvider localeProvider();

    Analytics2 providerAnalytics();

    ChuckerCollector chuckerCollector();

    UidHelper getUidHelperApi();

    Observable<NetworkState> getNetworkStateObservable();

    Gson getGson();

    ApplicationScopeHolder getSecureDeviceIdRetriever();

    EndpointSettings getDynamicEndpointsManage();

    Observable<FakeAppStatus> getFakeAppStatusObservable();

    ServiceBuilder networkServiceBuilder();

    NetworkHeaders networkHeaders();

    Initializer2 defaultHeaderInitializer();

    HeaderProvider defaultHeaderProvider();

    GsonReader balyTypeReader();

    AuthRefreshTokenController authRefreshTokenController();

    /**
     * Creates the component. cronetStateRelay is a BehaviorRelay, so a subscriber in the graph
     * receives the latest CronetState as soon as it subscribes.
     */
    interface Factory {
        AppNetworkComponent create(Application application, UidHelper uid, RuntimeConfig networkConfiguration,
                BehaviorRelay<CronetState> cronetStateRelay, TokenRefreshApi tokenRefreshApi,
                LocaleProvider localeProvider, ChuckerCollector chuckerCollector, Analytics2 analytics,
                CrashLogger crashlytics, ReportConfig reportConfig);
    }
}
