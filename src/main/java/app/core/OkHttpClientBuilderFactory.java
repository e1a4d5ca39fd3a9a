/*
 * Holds the network module and seven providers. On each get it reads every provider once, in the
 * order p0 to p6, then passes the values to NetworkModule.provideOkHttpClientBuilder. No builder
 * is cached, so each get returns whatever the module makes from fresh provider values, and any
 * reuse depends on scoping outside this class.
 */
package app.core;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Dagger factory of the OkHttp builder with the app's interceptors: NetworkModule.provideOkHttpClientBuilder.
 */
public final class OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    /**
     * The module is an instance, so its provide method is called on this object rather than
     * statically.
     */
    public final NetworkModule module;
    public final Provider<Application> p0;
    public final Provider<NetworkStateInterceptor> p1;
    public final Provider<AppInterceptor> p2;
    public final Provider<ChuckerCollector> p3;
    public final Provider<CrashlyticsInterceptor> p4;
    public final Provider<RuntimeConfig> p5;
    /**
     * p6 is a plain Interceptor, separate from the three typed interceptors p1, p2 and p4.
     */
    public final Provider<Interceptor> p6;

    public OkHttpClientBuilderFactory(NetworkModule module, Provider<Application> p0, Provider<NetworkStateInterceptor> p1, Provider<AppInterceptor> p2, Provider<ChuckerCollector> p3, Provider<CrashlyticsInterceptor> p4, Provider<RuntimeConfig> p5, Provider<Interceptor> p6) {
        this.module = module;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
    }

    public static OkHttpClientBuilderFactory create(NetworkModule module, Provider<Application> p0, Provider<NetworkStateInterceptor> p1, Provider<AppInterceptor> p2, Provider<ChuckerCollector> p3, Provider<CrashlyticsInterceptor> p4, Provider<RuntimeConfig> p5, Provider<Interceptor> p6) {
        return new OkHttpClientBuilderFactory(module, p0, p1, p2, p3, p4, p5, p6);
    }

    public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule module, Application p0, NetworkStateInterceptor p1, AppInterceptor p2, ChuckerCollector p3, CrashlyticsInterceptor p4, RuntimeConfig p5, Interceptor p6) {
        // A null builder from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClientBuilder(p0, p1, p2, p3, p4, p5, p6));
    }

    @Override
    public OkHttpClient.Builder get() {
        // All seven providers are resolved before the module method runs.
        return provideOkHttpClientBuilder(module, p0.get(), p1.get(), p2.get(), p3.get(), p4.get(), p5.get(), p6.get());
    }
}
