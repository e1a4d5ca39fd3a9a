/*
 * Supplies the Gson used by the Retrofit converter. Its only input is the module, and if
 * provideRetrofitGson returns null, checkNotNullFromProvides throws.
 */
package app.core;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory of the Gson of the Retrofit converter: NetworkModule.provideRetrofitGson.
 */
public final class BalyGsonFactory implements Factory<Gson> {
    public final NetworkModule module;

    public BalyGsonFactory(NetworkModule module) {
        this.module = module;
    }

    public static BalyGsonFactory create(NetworkModule module) {
        return new BalyGsonFactory(module);
    }

    public static Gson provideRetrofitGson(NetworkModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideRetrofitGson());
    }

    @Override
    public Gson get() {
        // Nothing is cached here, so every get calls the module again.
        return provideRetrofitGson(module);
    }
}
