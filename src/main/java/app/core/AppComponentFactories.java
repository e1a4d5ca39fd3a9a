/*
 * Builds the app's network dependency graph with Dagger's provider classes. The factory
 * null-checks ten caller-supplied objects and passes them, with new NetworkModule and
 * NetworkModuleIncludes instances, to AppComponent. AppComponent's constructor turns each input
 * into a provider and chains the providers so interceptors and auth pieces feed the OkHttp
 * builder, then the OkHttpClient, Retrofit and finally the service builder. Most providers are
 * lazy memoized singletons, so nothing is built until an accessor calls get. A DelegateFactory
 * breaks the cycle between token refresh and the service builder.
 */
package app.core;

import android.app.Application;

import cab.snapp.driver.network.models.HttpNetworkEngine;
import cab.snapp.driver.network.models.NetworkState;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.functions.Consumer;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.Observable;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppComponentFactories {
  private AppComponentFactories() {
  }

  /**
   * Returns a new factory on each call; the int argument is ignored, so any value works.
   */
  public static AppNetworkComponent.Factory factory() {
    return new AppComponentFactories.ComponentFactory(0);
  }

  public static final class ComponentFactory implements AppNetworkComponent.Factory {
    /**
     * Only forwards to the private no-argument constructor; the argument is never read.
     */
    public ComponentFactory(int unused) {
      this();
    }

    @Override
    public AppNetworkComponent create(Application application, UidHelper uid,
        RuntimeConfig networkConfiguration,
        BehaviorRelay<CronetState> cronetStateRelay, TokenRefreshApi tokenRefreshApi,
        LocaleProvider lp, ChuckerCollector chuckerCollector, Analytics2 analytics,
        CrashLogger crashlytics, ReportConfig reportConfig) {
      // Every input is checked before any wiring starts, so a null fails here with a
      // NullPointerException instead of later inside a lazily built provider.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(uid);
      Preconditions.checkNotNull(networkConfiguration);
      Preconditions.checkNotNull(cronetStateRelay);
      Preconditions.checkNotNull(tokenRefreshApi);
      Preconditions.checkNotNull(lp);
      Preconditions.checkNotNull(chuckerCollector);
      Preconditions.checkNotNull(analytics);
      Preconditions.checkNotNull(crashlytics);
      Preconditions.checkNotNull(reportConfig);
      // Each call builds a new component with its own module objects, so the singletons that
      // DoubleCheck holds belong to that component and are not shared across components.
      return new AppComponentFactories.AppComponent(new NetworkModule(), new NetworkModuleIncludes(), application, uid, networkConfiguration, cronetStateRelay, tokenRefreshApi, lp, chuckerCollector, analytics, crashlytics, reportConfig);
    }

    private ComponentFactory() {
    }
  }

  public static final class AppComponent implements AppNetworkComponent {
    public final dagger.internal.Factory<Application> applicationProvider;

    public final UidHelper uidHelperApi;

    public final ConnectivityManagerFactory connectivityManagerFactory;

    public final dagger.internal.Factory<CrashLogger> networkLoggerProvider;

    public final Provider<BehaviorRelay<NetworkState>> networkStateObservableProvider;

    public final Provider<NetworkStateInterceptor> networkStateInterceptorProvider;

    public final Provider<PublishSubject<FakeAppStatus>> fakeAppStatusObservableProvider;

    public final Provider<AppInterceptor> appInterceptorProvider;

    public final dagger.internal.Factory<ChuckerCollector> chuckerCollectorProvider;

    /**
     * Module instance passed to most factories and reused by the accessors that build observables
     * on every call.
     */
    public final NetworkModule dataProvider;

    public final Provider<CrashlyticsInterceptor> crashlyticsInterceptorProvider;

    public final dagger.internal.Factory<RuntimeConfig> networkConfigurationProvider;

    public final ChuckerCollector chuckerCollector;

    public final Provider<AuthTokenManager> authTokenManagerProvider;

    /**
     * Raw placeholder for the ServiceBuilder binding. It exists before its target so that
     * AuthTokenManager can depend on it, and the constructor fills it at the end.
     */
    public final DelegateFactory networkServiceBuilderDelegate;

    public final dagger.internal.Factory<TokenRefreshApi> tokenRefreshApiProvider;

    public final Analytics2 analyticsProvider;

    public final TokenAuthenticatorFactory tokenAuthenticatorFactory;

    public final Provider<TokenRefreshAuthenticatorAdapter> tokenRefreshAuthenticatorAdapterProvider;

    public final Provider<BehaviorRelay<HttpNetworkEngine>> networkEngineRelayProvider;

    public final Provider<Consumer<HttpNetworkEngine>> networkEngineConsumerProvider;

    public final Provider<Observable<CronetState>> cronetStateObservableProvider;

    public final CrashLogger crashlyticsProvider;

    public final ReportConfig reportConfig;

    public final LocaleProvider localeProvider;

    public final Provider<Interceptor> networkEngineInterceptorProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<KeyValueStorage> keyValueStorageProvider;

    public final Provider<EndpointSettings> dynamicEndpointsManagerProvider;

    /**
     * Held through SingleCheck rather than DoubleCheck, so the value is memoized lazily without
     * DoubleCheck's lock and concurrent first calls may build it more than once.
     */
    public final Provider<ApplicationScopeHolder> secureDeviceIdRetrieverProvider;

    public final Provider<HttpClientConfig> httpClientConfigProvider;

    public final Provider<Interceptor> quicInterceptorProvider;

    public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<HeaderProvider> defaultHeaderProviderProvider;

    public final Provider<NetworkHeaders> networkHeadersProvider;

    public final Provider<Initializer2> defaultHeaderInitializerProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<Gson> balyGsonProvider;

    public final Provider<GsonReader> balyTypeReaderProvider;

    public final Provider<TypeAwareConverterFactory> balyConverterFactoryProvider;

    public final Provider<AuthRefreshTokenController> authRefreshTokenControllerProvider;

    public AppComponent(NetworkModule dataProviderParam,
        NetworkModuleIncludes networkModuleIncludes, Application application, UidHelper uid,
        RuntimeConfig networkConfiguration,
        BehaviorRelay<CronetState> cronetStateRelayParam, TokenRefreshApi tokenRefreshApi,
        LocaleProvider lp, ChuckerCollector chuckerCollectorParam, Analytics2 analytics,
        CrashLogger crashlyticsParam, ReportConfig reportConfigParam) {
      this.dataProvider = dataProviderParam;
      this.uidHelperApi = uid;
      this.chuckerCollector = chuckerCollectorParam;
      this.localeProvider = lp;
      this.analyticsProvider = analytics;
      this.crashlyticsProvider = crashlyticsParam;
      this.reportConfig = reportConfigParam;

      // InstanceFactory wraps a ready object so it can go where a provider is expected; the
      // Application reaches the connectivity, HTTP config, preferences and device-id factories
      // through it.
      this.applicationProvider = InstanceFactory.create(application);
      // Not wrapped in DoubleCheck, so every get goes straight to the factory instead of returning
      // a cached value.
      this.connectivityManagerFactory = ConnectivityManagerFactory.create(dataProviderParam, applicationProvider);
      // DoubleCheck makes a binding a lazy per-component singleton: it is built on the first get
      // and shared after that. This network state relay feeds both the request interceptor and
      // getNetworkStateObservable.
      this.networkStateObservableProvider = DoubleCheck.provider(NetworkStateBehaviorRelayFactory.create(dataProviderParam));
      this.networkLoggerProvider = InstanceFactory.create(crashlyticsParam);
      this.networkStateInterceptorProvider = DoubleCheck.provider(RequestInterceptorFactory.create(dataProviderParam, connectivityManagerFactory, networkStateObservableProvider, networkLoggerProvider));
      this.gsonProvider = DoubleCheck.provider(GsonProvider.create(dataProviderParam));
      this.fakeAppStatusObservableProvider = DoubleCheck.provider(FakeAppStatusFactory.create(dataProviderParam));
      this.appInterceptorProvider = DoubleCheck.provider(AppInterceptorFactory.create(dataProviderParam, gsonProvider, fakeAppStatusObservableProvider));
      this.chuckerCollectorProvider = InstanceFactory.create(chuckerCollectorParam);
      this.crashlyticsInterceptorProvider = DoubleCheck.provider(CrashlyticsInterceptorFactory.create(dataProviderParam, networkLoggerProvider));
      this.networkConfigurationProvider = InstanceFactory.create(networkConfiguration);
      this.httpClientConfigProvider = DoubleCheck.provider(HttpClientConfigFactory.create(dataProviderParam, applicationProvider));
      // Created empty on purpose. AuthTokenManager needs the service builder, which needs Retrofit
      // and the OkHttp client, and the client needs the token authenticator that is built from
      // AuthTokenManager. The delegate stands in until the real provider exists, and a get before
      // setDelegate fails.
      this.networkServiceBuilderDelegate = new DelegateFactory<>();
      this.tokenRefreshApiProvider = InstanceFactory.create(tokenRefreshApi);
      // ReportConfig is wrapped inline here because this is its only use as a provider; the
      // accessor returns the stored instance directly.
      this.authTokenManagerProvider = DoubleCheck.provider(AuthTokenManagerFactory.create(dataProviderParam, networkServiceBuilderDelegate, tokenRefreshApiProvider, chuckerCollectorProvider, InstanceFactory.create(reportConfigParam)));
      // Unscoped, yet shared by the authenticator adapter, the OkHttpClient and the refresh
      // controller, so each get on it goes to the factory.
      this.tokenAuthenticatorFactory = TokenAuthenticatorFactory.create(dataProviderParam, authTokenManagerProvider);
      TokenRefreshAuthenticatorAdapterFactory tokenRefreshAuthenticatorAdapterNewInstance = TokenRefreshAuthenticatorAdapterFactory.create(dataProviderParam, tokenAuthenticatorFactory);
      this.tokenRefreshAuthenticatorAdapterProvider = DoubleCheck.provider(tokenRefreshAuthenticatorAdapterNewInstance);
      // From here on, each provider is given only providers assigned above it, because a field
      // read before its assignment would still be null.
      this.quicInterceptorProvider = DoubleCheck.provider(QuicInterceptorFactory.create(dataProviderParam, httpClientConfigProvider, tokenRefreshAuthenticatorAdapterProvider));
      this.networkEngineRelayProvider = DoubleCheck.provider(NetworkEngineRelayFactory.create(dataProviderParam));
      // The consumer receives the engine relay provider, which is memoized, so every get on that
      // provider yields the same relay instance.
      this.networkEngineConsumerProvider = DoubleCheck.provider(NetworkEngineConsumerFactory.create(dataProviderParam, networkEngineRelayProvider));
      this.cronetStateObservableProvider = DoubleCheck.provider(CronetStateObservableFactory.create(dataProviderParam, InstanceFactory.create(cronetStateRelayParam)));
      this.networkEngineInterceptorProvider = DoubleCheck.provider(NetworkEngineInterceptorFactory.create(dataProviderParam, quicInterceptorProvider, networkEngineConsumerProvider, cronetStateObservableProvider));
      // The builder takes the network-state, app, Crashlytics and engine interceptors along with
      // the Chucker collector, the runtime config and the Application. The client built below adds
      // the token authenticator and the default headers.
      this.okHttpClientBuilderProvider = DoubleCheck.provider(OkHttpClientBuilderFactory.create(dataProviderParam, applicationProvider, networkStateInterceptorProvider, appInterceptorProvider, chuckerCollectorProvider, crashlyticsInterceptorProvider, networkConfigurationProvider, networkEngineInterceptorProvider));
      // The header bindings, the header initializer and the OkHttpClient come from
      // NetworkModuleIncludes rather than NetworkModule.
      this.defaultHeaderProviderProvider = DoubleCheck.provider(DefaultHeaderProviderFactory.create(networkModuleIncludes, InstanceFactory.create(uid)));
      this.networkHeadersProvider = DoubleCheck.provider(NetworkHeadersFactory.create(dataProviderParam, networkConfigurationProvider, InstanceFactory.create(lp)));
      this.defaultHeaderInitializerProvider = DoubleCheck.provider(DefaultHeaderInitializerFactory.create(networkModuleIncludes, defaultHeaderProviderProvider, networkHeadersProvider));
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleIncludes, okHttpClientBuilderProvider, tokenAuthenticatorFactory, defaultHeaderInitializerProvider));
      // This Gson is separate from gsonProvider. It backs only the type reader and the converter
      // factory that Retrofit uses, while gsonProvider serves the app interceptor and getGson.
      this.balyGsonProvider = DoubleCheck.provider(BalyGsonFactory.create(dataProviderParam));
      this.balyTypeReaderProvider = DoubleCheck.provider(BalyTypeReaderFactory.create(dataProviderParam, balyGsonProvider));
      this.balyConverterFactoryProvider = DoubleCheck.provider(BalyConverterFactoryFactory.create(dataProviderParam, balyTypeReaderProvider));
      this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(dataProviderParam, okHttpClientProvider, balyConverterFactoryProvider));
      // Closes the cycle: from now on the delegate returns the memoized ServiceBuilder built on
      // Retrofit. This must follow the assignment of retrofitProvider and precede any call to
      // networkServiceBuilder.
      DelegateFactory.setDelegate(networkServiceBuilderDelegate, DoubleCheck.provider(ServiceBuilderFactory.create(dataProviderParam, retrofitProvider)));
      // Kept local and unscoped, because only the refresh controller uses it.
      TokenRefreshStreamerFactory tokenRefreshStreamerProvider = TokenRefreshStreamerFactory.create(dataProviderParam, authTokenManagerProvider);
      this.authRefreshTokenControllerProvider = DoubleCheck.provider(AuthRefreshTokenControllerFactory.create(dataProviderParam, tokenRefreshStreamerProvider, tokenAuthenticatorFactory));
      this.keyValueStorageProvider = DoubleCheck.provider(SharedPreferencesManagerFactory.create(dataProviderParam, applicationProvider));
      this.dynamicEndpointsManagerProvider = DoubleCheck.provider(DynamicEndpointsManagerFactory.create(dataProviderParam, keyValueStorageProvider));
      this.secureDeviceIdRetrieverProvider = SingleCheck.provider(ApplicationProvider.create(applicationProvider));
    }

    @Override
    public CrashLogger providerCrashlytics() {
      return crashlyticsProvider;
    }

    @Override
    public ReportConfig reportConfig() {
      return reportConfig;
    }

    @Override
    public LocaleProvider localeProvider() {
      return localeProvider;
    }

    @Override
    public Analytics2 providerAnalytics() {
      return analyticsProvider;
    }

    @Override
    public ChuckerCollector chuckerCollector() {
      return chuckerCollector;
    }

    @Override
    public UidHelper getUidHelperApi() {
      return uidHelperApi;
    }

    @Override
    public Observable<NetworkState> getNetworkStateObservable() {
      BehaviorRelay<NetworkState> networkStateRelay = networkStateObservableProvider.get();
      // The relay is memoized, but the module method runs on every call, so each caller wraps the
      // same relay shared with the request interceptor.
      return NetworkStateObservableFactory.provideNetworkStateObservable(dataProvider, networkStateRelay);
    }

    @Override
    public Gson getGson() {
      return gsonProvider.get();
    }

    @Override
    public ApplicationScopeHolder getSecureDeviceIdRetriever() {
      return secureDeviceIdRetrieverProvider.get();
    }

    @Override
    public EndpointSettings getDynamicEndpointsManage() {
      return dynamicEndpointsManagerProvider.get();
    }

    @Override
    public Observable<FakeAppStatus> getFakeAppStatusObservable() {
      PublishSubject<FakeAppStatus> fakeAppStatuses = fakeAppStatusObservableProvider.get();
      // The subject is the same memoized instance that AppInterceptor was built with; only the
      // wrapping runs again on each call.
      return FakeAppObservableFactory.fakeAppObservable(dataProvider, fakeAppStatuses);
    }

    @Override
    public ServiceBuilder networkServiceBuilder() {
      // The cast is needed because the delegate field is declared with a raw type.
      return (ServiceBuilder) networkServiceBuilderDelegate.get();
    }

    @Override
    public NetworkHeaders networkHeaders() {
      return networkHeadersProvider.get();
    }

    @Override
    public Initializer2 defaultHeaderInitializer() {
      return defaultHeaderInitializerProvider.get();
    }

    @Override
    public HeaderProvider defaultHeaderProvider() {
      return defaultHeaderProviderProvider.get();
    }

    @Override
    public GsonReader balyTypeReader() {
      return balyTypeReaderProvider.get();
    }

    @Override
    public AuthRefreshTokenController authRefreshTokenController() {
      return authRefreshTokenControllerProvider.get();
    }
  }
}
