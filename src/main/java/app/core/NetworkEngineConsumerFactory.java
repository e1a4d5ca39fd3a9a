/*
 * Passes the relay resolved from p0 to NetworkModule.httpNetworkEngineConsumer and returns the
 * consumer it builds. A null result throws through checkNotNullFromProvides. The constructor and
 * create() only store the module and provider; all the work happens in get() or the static method.
 */
package app.core;

import com.jakewharton.rxrelay2.BehaviorRelay;

import cab.snapp.driver.network.models.HttpNetworkEngine;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.functions.Consumer;
import javax.inject.Provider;

/**
 * Dagger factory of the consumer that records the HTTP engine in use: NetworkModule.httpNetworkEngineConsumer.
 */
public final class NetworkEngineConsumerFactory implements Factory<Consumer<HttpNetworkEngine>> {
    public final NetworkModule module;
    public final Provider<BehaviorRelay<HttpNetworkEngine>> p0;

    public NetworkEngineConsumerFactory(NetworkModule module, Provider<BehaviorRelay<HttpNetworkEngine>> p0) {
        this.module = module;
        this.p0 = p0;
    }

    public static NetworkEngineConsumerFactory create(NetworkModule module, Provider<BehaviorRelay<HttpNetworkEngine>> p0) {
        return new NetworkEngineConsumerFactory(module, p0);
    }

    public static Consumer<HttpNetworkEngine> httpNetworkEngineConsumer(NetworkModule module, BehaviorRelay<HttpNetworkEngine> p0) {
        return Preconditions.checkNotNullFromProvides(module.httpNetworkEngineConsumer(p0));
    }

    @Override
    public Consumer<HttpNetworkEngine> get() {
        // p0 is asked on every call, so whether each consumer sees the same relay depends on that
        // provider, not on this factory.
        return httpNetworkEngineConsumer(module, p0.get());
    }
}
