/*
 * Dagger factory holding a NetworkModule instance and a Retrofit provider. Each get() takes a
 * Retrofit from the provider and passes it with the module to the static networkServiceBuilder.
 * That method throws a NullPointerException if the module returns a null builder.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory of the API service builder: NetworkModule.networkServiceBuilder.
 */
public final class ServiceBuilderFactory implements Factory<ServiceBuilder> {
    public final NetworkModule module;
    public final Provider<Retrofit> p0;

    public ServiceBuilderFactory(NetworkModule module, Provider<Retrofit> p0) {
        this.module = module;
        this.p0 = p0;
    }

    public static ServiceBuilderFactory create(NetworkModule module, Provider<Retrofit> p0) {
        return new ServiceBuilderFactory(module, p0);
    }

    public static ServiceBuilder networkServiceBuilder(NetworkModule module, Retrofit p0) {
        return Preconditions.checkNotNullFromProvides(module.networkServiceBuilder(p0));
    }

    @Override
    public ServiceBuilder get() {
        return networkServiceBuilder(module, p0.get());
    }
}
