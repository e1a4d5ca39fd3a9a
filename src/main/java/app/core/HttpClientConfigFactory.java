/*
 * Dagger factory that builds an HttpClientConfig by passing the Application from its provider to
 * NetworkModule.cronetEngineConfig. The static method lets callers that already hold both values
 * build the config without a factory.
 */
package app.core;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the Cronet engine set-up: NetworkModule.cronetEngineConfig.
 */
public final class HttpClientConfigFactory implements Factory<HttpClientConfig> {
    public final NetworkModule module;
    public final Provider<Application> p0;

    public HttpClientConfigFactory(NetworkModule module, Provider<Application> p0) {
        this.module = module;
        this.p0 = p0;
    }

    public static HttpClientConfigFactory create(NetworkModule module, Provider<Application> p0) {
        return new HttpClientConfigFactory(module, p0);
    }

    public static HttpClientConfig cronetEngineConfig(NetworkModule module, Application p0) {
        return Preconditions.checkNotNullFromProvides(module.cronetEngineConfig(p0));
    }

    @Override
    public HttpClientConfig get() {
        // The Application provider is read on each get(), and no config is cached here.
        return cronetEngineConfig(module, p0.get());
    }
}
