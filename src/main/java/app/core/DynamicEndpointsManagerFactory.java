/*
 * Builds the endpoint settings from a NetworkModule and a key-value storage provider. get resolves
 * the storage and calls the static dynamicEndpointsManager, which takes the storage directly and
 * rejects a null result from the module.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the dynamic endpoint settings: NetworkModule.dynamicEndpointsManager.
 */
public final class DynamicEndpointsManagerFactory implements Factory<EndpointSettings> {
    public final NetworkModule module;
    public final Provider<KeyValueStorage> p0;

    public DynamicEndpointsManagerFactory(NetworkModule module, Provider<KeyValueStorage> p0) {
        this.module = module;
        this.p0 = p0;
    }

    public static DynamicEndpointsManagerFactory create(NetworkModule module, Provider<KeyValueStorage> p0) {
        return new DynamicEndpointsManagerFactory(module, p0);
    }

    public static EndpointSettings dynamicEndpointsManager(NetworkModule module, KeyValueStorage p0) {
        return Preconditions.checkNotNullFromProvides(module.dynamicEndpointsManager(p0));
    }

    @Override
    public EndpointSettings get() {
        // The storage is fetched from the provider on every get, and the result is not cached.
        return dynamicEndpointsManager(module, p0.get());
    }
}
