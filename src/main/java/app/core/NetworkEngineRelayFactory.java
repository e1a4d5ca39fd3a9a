/*
 * Returns the relay from NetworkModule.httpNetworkEngineRelay for the module given at creation,
 * and throws if the module returns null.
 */
package app.core;

import com.jakewharton.rxrelay2.BehaviorRelay;

import cab.snapp.driver.network.models.HttpNetworkEngine;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory of the relay of the HTTP engine in use: NetworkModule.httpNetworkEngineRelay.
 */
public final class NetworkEngineRelayFactory implements Factory<BehaviorRelay<HttpNetworkEngine>> {
    public final NetworkModule module;

    public NetworkEngineRelayFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkEngineRelayFactory create(NetworkModule module) {
        return new NetworkEngineRelayFactory(module);
    }

    public static BehaviorRelay<HttpNetworkEngine> httpNetworkEngineRelay(NetworkModule module) {
        return Preconditions.checkNotNullFromProvides(module.httpNetworkEngineRelay());
    }

    @Override
    public BehaviorRelay<HttpNetworkEngine> get() {
        // Nothing is cached here. Each get() calls the module again, so any sharing of one relay
        // depends on whatever wraps this factory.
        return httpNetworkEngineRelay(module);
    }
}
