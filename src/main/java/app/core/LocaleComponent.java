/*
 * Dagger component whose graph joins NetworkModule's bindings with the ten instances passed to
 * Factory.create. The accessors hand the resulting network objects, such as headers, service
 * builder, state streams and Gson, to code outside the graph. LocaleProvider, ChuckerCollector,
 * ReportConfig, Analytics2 and CrashLogger are both bound and exposed, so their accessors return
 * exactly the instances given to create.
 */
package app.core;

import android.app.Application;

import cab.snapp.driver.network.models.NetworkState;

import com.google.gson.Gson;

import dagger.BindsInstance;
import dagger.Component;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.chuckerteam.chucker.api.ChuckerCollector;
import io.reactivex.Observable;

@Component(modules = NetworkModule.class)
public interface LocaleComponent {

    NetworkHeaders networkHeaders();

    HeaderProvider defaultHeaderProvider();

    LocaleProvider localeProvider();

    Initializer2 defaultHeaderInitializer();

    ChuckerCollector chuckerCollector();

    AuthRefreshTokenController authRefreshTokenController();

    ReportConfig reportConfig();

    Observable<FakeAppStatus> getFakeAppStatusObservable();

    Observable<NetworkState> getNetworkStateObservable();

    CrashLogger providerCrashlytics();

    GsonReader balyTypeReader();

    Analytics2 providerAnalytics();

    EndpointSettings getDynamicEndpointsManage();

    ServiceBuilder networkServiceBuilder();

    ApplicationScopeHolder getSecureDeviceIdRetriever();

    UidHelper getUidHelperApi();

    Gson getGson();

    @Component.Factory
    interface Factory {

        /**
         * Every argument must be supplied in one call. None is marked nullable, so Dagger rejects
         * a null for any of them when the component is built.
         */
        LocaleComponent create(@BindsInstance Application context,
                               @BindsInstance UidHelper uidHelper,
                               @BindsInstance RuntimeConfig networkConfiguration,
                               @BindsInstance BehaviorRelay<CronetState> cronetStateBehaviorRelay,
                               @BindsInstance TokenRefreshApi appSettings,
                               @BindsInstance LocaleProvider localeProvider,
                               @BindsInstance ChuckerCollector chuckerCollector,
                               @BindsInstance Analytics2 analytics,
                               @BindsInstance CrashLogger crashLogger,
                               @BindsInstance ReportConfig reportConfig);

    }
}
