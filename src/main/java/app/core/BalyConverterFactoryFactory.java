/*
 * Supplies the Retrofit converter factory for injection by passing the resolved GsonReader to the
 * module. If the module returns null, checkNotNullFromProvides throws.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory of the Retrofit converter factory: NetworkModule.provideBalyGsonConverterFactoryAdapter.
 */
public final class BalyConverterFactoryFactory implements Factory<TypeAwareConverterFactory> {
    public final NetworkModule module;
    public final Provider<GsonReader> p0;

    public BalyConverterFactoryFactory(NetworkModule module, Provider<GsonReader> p0) {
        this.module = module;
        this.p0 = p0;
    }

    public static BalyConverterFactoryFactory create(NetworkModule module, Provider<GsonReader> p0) {
        return new BalyConverterFactoryFactory(module, p0);
    }

    /**
     * Static, so the module can be called with a reader that is already resolved, without a
     * factory instance.
     */
    public static TypeAwareConverterFactory provideBalyGsonConverterFactoryAdapter(NetworkModule module, GsonReader p0) {
        return Preconditions.checkNotNullFromProvides(module.provideBalyGsonConverterFactoryAdapter(p0));
    }

    @Override
    public TypeAwareConverterFactory get() {
        // Each get resolves the reader provider and calls the module again, and this class keeps
        // nothing between calls.
        return provideBalyGsonConverterFactoryAdapter(module, p0.get());
    }
}
