/*
 * Builds the app's HTTP stack for Dagger: an OkHttpClient.Builder with a fixed interceptor chain,
 * a Retrofit instance whose JSON conversion goes through TypeAwareConverterFactory, and a
 * Cronet/QUIC path reached through a named interceptor at the end of that chain. Several providers
 * hand out one object under another type, such as AuthTokenManager exposed as both
 * AuthRefreshTokenStreamer and NetworkTokenAuthenticator, or a relay or subject exposed read-only
 * through hide(). There are two Gson instances: the unnamed pretty-printing one goes to
 * AppInterceptor, and the RETROFIT_GSON one feeds GsonReader. Some providers also set global
 * values on EnvironmentConfig and ApiEndpoints as a side effect whenever Dagger calls them.
 */
package app.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.galdeto.network.okhttp.interceptors.config.HttpCacheMode
import cab.snapp.driver.network.models.HttpNetworkEngine
import cab.snapp.driver.network.models.NetworkState
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.rxrelay2.BehaviorRelay
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.functions.Consumer
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Provider
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [NetworkModuleIncludes::class])
internal class NetworkModule {

    @Provides
    fun provideConnectivityManager(application: Application): ConnectivityManager {
        // getSystemService returns an untyped object, so the cast to ConnectivityManager is needed
        // here.
        return application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    fun provideGson(): Gson {
        // Pretty-printing Gson bound without a name; fakeAppInterceptor below receives this
        // instance, not the lenient RETROFIT_GSON one.
        return GsonBuilder().setPrettyPrinting().create()
    }

    @Provides
    @Named("RETROFIT_GSON")
    fun provideRetrofitGson(): Gson {
        // Lenient variant, injected under the RETROFIT_GSON name.
        return GsonBuilder().setLenient().create()
    }

    @Provides
    fun provideBalyGsonConverterFactoryAdapter(
        balyTypeReader: GsonReader
    ): TypeAwareConverterFactory {
        // Wraps a GsonConverterFactory made from the Gson that balyTypeReader exposes;
        // balyTypeReader itself is built below from the RETROFIT_GSON instance.
        return TypeAwareConverterFactory(
            balyTypeReader = balyTypeReader,
            retrofitConverter = GsonConverterFactory.create(balyTypeReader.gson)
        )
    }

    @Provides
    fun provideNetworkHeaders(
        networkConfiguration: RuntimeConfig,
        networkLocaleProvider: LocaleProvider
    ): NetworkHeaders {
        return NetworkHeaders(networkConfiguration, networkLocaleProvider)
    }

    @Provides
    fun provideNetworkStateBehaviorRelay(): BehaviorRelay<NetworkState> {
        // A BehaviorRelay replays its latest NetworkState to each new subscriber and, being a
        // relay, never terminates with an error or completion.
        return BehaviorRelay.create()
    }

    @Provides
    fun provideNetworkStateObservable(networkStateBehaviorRelay: BehaviorRelay<NetworkState>): Observable<NetworkState> {
        // hide() returns a plain Observable, so consumers cannot cast it back to the relay and
        // push states themselves.
        return networkStateBehaviorRelay.hide()
    }

    @Provides
    fun provideOkHttpClientBuilder(
        application: Application,
        requestInterceptor: NetworkStateInterceptor,
        fakeAppInterceptor: AppInterceptor,
        networkMonitorReceiver: ChuckerCollector,
        sentryInterceptor: CrashlyticsInterceptor,
        networkConfiguration: RuntimeConfig,
        @Named("networkEngineInterceptor")
        networkEngineInterceptor: Interceptor
    ): OkHttpClient.Builder {
        // Assigned every time this provider runs, before the isNetworkMonitoringEnabled flag is
        // read below.
        EnvironmentConfig.flavorName = networkConfiguration.flavorName

        // OkHttp runs application interceptors in the order they are added: network state, backend
        // host, app, then Chucker and JaegerDebugInterceptor when monitoring is on, then the crash
        // interceptor, and finally the engine interceptor, which therefore sees each request after
        // all the others. Connect and read both time out after 15 seconds.
        return OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(BackendHostInterceptor())
            .apply {
                addInterceptor(fakeAppInterceptor)

                // Chucker's notification follows the same flag, so it is shown only when
                // monitoring is enabled.
                networkMonitorReceiver.showNotification = EnvironmentConfig.isNetworkMonitoringEnabled
                if (EnvironmentConfig.isNetworkMonitoringEnabled) {
                    // The curl decorator factory is set only in this branch; when monitoring is
                    // off, ApiEndpoints is left untouched by this provider.
                    ApiEndpoints.setCurlTransactionDecoratorFactory(CurlTransactionDecoratorFactoryImpl())
                    // alwaysReadResponseBody(true) makes Chucker record response bodies even when
                    // the caller never reads them; the same ChuckerCollector instance type is also
                    // handed to AuthTokenManager below.
                    addInterceptor(
                        ChuckerInterceptor.Builder(application.applicationContext)
                            .alwaysReadResponseBody(true)
                            .collector(networkMonitorReceiver)
                            .build(),
                    )
                    addInterceptor(JaegerDebugInterceptor())
                }
            }
            .addInterceptor(sentryInterceptor)
            .addInterceptor(networkEngineInterceptor)

    }

    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        balyGsonConverterFactoryAdapter: TypeAwareConverterFactory
    ): Retrofit {
        // Side effect on a global setting each time Retrofit is provided; the URL is fixed in
        // code.
        EnvironmentConfig.changeYeagerBaseUrl("https://jaeger-ui.internal.example")

        // RxJava2CallAdapterFactory lets service methods return RxJava 2 types. Retrofit's build()
        // fails without a base URL, so one is always set, and relative service paths resolve
        // against it before passing through okHttpClient's interceptors.
        return Retrofit.Builder()
            .addConverterFactory(balyGsonConverterFactoryAdapter)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .baseUrl("http://localhost")
            .build()
    }

    @Provides
    fun provideSentryInterceptor(providerCrashlytics: CrashLogger): CrashlyticsInterceptor {
        return CrashlyticsInterceptor(providerCrashlytics)
    }

    @Provides
    @Named("networkEngineInterceptor")
    fun networkEngineInterceptor(
        @Named("quicInterceptor")
        quickInterceptor: Interceptor,
        httpNetworkConsumer: Consumer<HttpNetworkEngine>,
        cronetEngineStateObservable: Observable<CronetState>
    ): Interceptor {
        // Combines the named QUIC interceptor, the consumer that receives an HttpNetworkEngine,
        // and the Cronet state stream; the consumer is the BehaviorRelay from
        // httpNetworkEngineConsumer below.
        return CronetAwareInterceptor(
            quickInterceptor,
            httpNetworkConsumer,
            cronetEngineStateObservable
        )
    }

    @Provides
    fun provideAuthRefreshTokenStreamer(
        balyNetworkTokenAuthenticatorImpl: AuthTokenManager,
    ): AuthRefreshTokenStreamer {
        // Returns the AuthTokenManager it receives, binding it to the AuthRefreshTokenStreamer
        // type; provideBalyNetworkTokenAuthenticator does the same for NetworkTokenAuthenticator.
        return balyNetworkTokenAuthenticatorImpl
    }

    @Provides
    fun authRefreshTokenCoroutineStreamGenerator(
        authRefreshTokenStreamer: AuthRefreshTokenStreamer,
        balyNetworkTokenAuthenticator: NetworkTokenAuthenticator,
    ): AuthRefreshTokenController {
        return AuthRefreshTokenControllerImpl(
            authRefreshTokenStreamer = authRefreshTokenStreamer,
            balyNetworkTokenAuthenticator = balyNetworkTokenAuthenticator
        )
    }

    @Provides
    fun provideQuicTokenAuthenticator(
        balyNetworkTokenAuthenticator: NetworkTokenAuthenticator
    ): TokenRefreshAuthenticatorAdapter {
        // Adapts the token authenticator for the Cronet client that quicInterceptor builds.
        return TokenRefreshAuthenticatorAdapter(balyNetworkTokenAuthenticator)
    }

    @Provides
    fun provideBalyNetworkTokenAuthenticator(balyNetworkTokenAuthenticatorImpl: AuthTokenManager): NetworkTokenAuthenticator {
        return balyNetworkTokenAuthenticatorImpl
    }

    @Provides
    fun provideBalyNetworkTokenAuthenticatorImpl(
        networkServiceBuilder: Provider<ServiceBuilder>,
        refreshTokenRequestBuilder: TokenRefreshApi,
        chuckerCollector: ChuckerCollector,
        reportConfig: ReportConfig
    ): AuthTokenManager {
        // BalyAccountManager.INSTANCE is passed directly rather than injected. ServiceBuilder
        // arrives as a javax.inject Provider, so an instance is obtained only when get() is
        // called, not while this manager is constructed.
        return AuthTokenManager(
            BalyAccountManager.INSTANCE,
            networkServiceBuilder,
            refreshTokenRequestBuilder,
            chuckerCollector,
            reportConfig
        )
    }

    @Provides
    fun requestInterceptor(
        connectivityManager: ConnectivityManager,
        networkStateBehaviorRelay: BehaviorRelay<NetworkState>,
        providerCrashlytics: CrashLogger
    ): NetworkStateInterceptor {
        return NetworkStateInterceptor(connectivityManager, networkStateBehaviorRelay, providerCrashlytics)
    }

    @Provides
    fun networkServiceBuilder(retrofit: Retrofit): ServiceBuilder {
        return RetrofitServiceFactory(retrofit)
    }

    @Provides
    fun sharedPreferencesManager(application: Application): KeyValueStorage {
        return KeyValueStorage(application.applicationContext)
    }

    @Provides
    fun dynamicEndpointsManager(
        sharedPrefManager: KeyValueStorage
    ): EndpointSettings {
        return EndpointSettings(sharedPrefManager)
    }

    @Provides
    fun fakeAppInterceptor(gson: Gson, fakeAppStatus: PublishSubject<FakeAppStatus>): AppInterceptor {
        return AppInterceptor(gson, fakeAppStatus)
    }

    @Provides
    fun fakeAppObservable(fakeAppStatus: PublishSubject<FakeAppStatus>): Observable<FakeAppStatus> {
        return fakeAppStatus.hide()
    }

    @Provides
    fun fakeAppStatus(): PublishSubject<FakeAppStatus> {
        return PublishSubject.create<FakeAppStatus>()
    }

    @Provides
    fun balyTypeReader(@Named("RETROFIT_GSON") gson: Gson): GsonReader {
        return GsonReaderImpl(gson)
    }

    @Provides
    fun certificatePinning(networkConfiguration: RuntimeConfig): CertificatePinner {
        // OkHttp's "*." pattern matches exactly one label before the host: with certificateHost
        // "example.com" it pins "api.example.com" but neither "example.com" itself nor
        // "a.b.example.com".
        return CertificatePinner
            .Builder()
            .add("*.${networkConfiguration.certificateHost}", networkConfiguration.certificatePin)
            .build()
    }

    @Provides
    fun cronetEngineConfig(application: Application): HttpClientConfig {
        // mkdirs() returns false when the folder already exists; the result is ignored and the
        // path is used either way.
        val cacheDir = File(application.cacheDir, "cronet-cache").apply {
            mkdirs()
        }
        // The disk cache gets 10L * 1024 * 1024 = 10,485,760 bytes and responseTimeout gets 5L *
        // 2000 = 10,000; the QUIC hint names a single host on port 443.
        return HttpClientConfig.Builder(application)
            .enableQuic()
            .quicHint("drive.google.com", 443)
            .enableHttp2()
            .storagePath(cacheDir.absolutePath)
            .setCache(HttpCacheMode.Disk, 10L * 1024 * 1024)
            .responseTimeout(5L * 2000)
            .build()
    }

    @Provides
    @Named("quicInterceptor")
    fun quicInterceptor(
        cronetEngineConfig: HttpClientConfig,
        quicTokenAuthenticator: TokenRefreshAuthenticatorAdapter
    ): Interceptor {
        // A new single-thread executor is created each time this provider runs, so each
        // QuicInterceptor instance gets its own CronetHttpClient and executor.
        val cronetClient = CronetHttpClient(
            cronetEngineConfig,
            Executors.newSingleThreadExecutor(),
            quicTokenAuthenticator,
        )

        return QuicInterceptor(cronetClient = cronetClient)
    }

    @Provides
    fun httpNetworkEngineRelay(): BehaviorRelay<HttpNetworkEngine> {
        return BehaviorRelay.create()
    }

    @Provides
    fun httpNetworkEngineConsumer(httpNetworkEngineRelay: BehaviorRelay<HttpNetworkEngine>): Consumer<HttpNetworkEngine> {
        // BehaviorRelay implements RxJava's Consumer, so the relay itself is returned; accept() on
        // this consumer pushes a value into the relay.
        return httpNetworkEngineRelay
    }

    @Provides
    fun cronetStateObservable(cronetStateRelay: BehaviorRelay<@JvmSuppressWildcards CronetState>): Observable<CronetState> {
        return cronetStateRelay.hide()
    }

    /**
     * Installed through ApiEndpoints only when network monitoring is enabled; it wraps each
     * HttpRequestInfo in a BuddyHostCurlTransaction and returns the wrapper.
     */
    class CurlTransactionDecoratorFactoryImpl : CurlTransactionDecoratorFactory {
        override fun create(curlTransaction: HttpRequestInfo): HttpRequestInfo {
            return BuddyHostCurlTransaction(curlTransaction)
        }
    }
}
