/*
 * Provides a Retrofit: an OkHttpClient and a TypeAwareConverterFactory come from providers and go
 * to NetworkModule.provideRetrofit.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger factory of the Retrofit instance: NetworkModule.provideRetrofit.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
    public final NetworkModule module;
    public final Provider<OkHttpClient> p0;
    public final Provider<TypeAwareConverterFactory> p1;

    public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> p0, Provider<TypeAwareConverterFactory> p1) {
        this.module = module;
        this.p0 = p0;
        this.p1 = p1;
    }

    public static RetrofitFactory create(NetworkModule module, Provider<OkHttpClient> p0, Provider<TypeAwareConverterFactory> p1) {
        return new RetrofitFactory(module, p0, p1);
    }

    /**
     * Static, so the module method can be called with values already in hand and no factory
     * instance; a null result throws NullPointerException.
     */
    public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient p0, TypeAwareConverterFactory p1) {
        return Preconditions.checkNotNullFromProvides(module.provideRetrofit(p0, p1));
    }

    @Override
    public Retrofit get() {
        // Both providers are resolved on each call, before provideRetrofit runs.
        return provideRetrofit(module, p0.get(), p1.get());
    }
}
