/*
 * Supplies an OkHttp Interceptor for dependency injection. get() reads a base Interceptor, an
 * HttpNetworkEngine consumer and an Observable of CronetState from their providers on every call.
 * It then passes them, together with the held NetworkModule, to module.networkEngineInterceptor.
 * The static create and networkEngineInterceptor methods let callers build the factory, or the
 * interceptor itself, without going through an instance.
 */
package app.core;

import cab.snapp.driver.network.models.HttpNetworkEngine;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.Interceptor;

public final class NetworkEngineInterceptorFactory implements Factory<Interceptor> {
    public final Provider<Interceptor> interceptorProvider;
    public final Provider<Consumer<HttpNetworkEngine>> engineProvider;
    public final Provider<Observable<CronetState>> sessionProvider;
    /**
     * Unlike the dependencies, the module is held directly because networkEngineInterceptor is an
     * instance method called on it.
     */
    public final NetworkModule module;

    public NetworkEngineInterceptorFactory(NetworkModule module2,
                                           Provider<Interceptor> interceptorProvider2,
                                           Provider<Consumer<HttpNetworkEngine>> engineProvider2,
                                           Provider<Observable<CronetState>> sessionProvider2) {
        this.module = module2;
        this.interceptorProvider = interceptorProvider2;
        this.engineProvider = engineProvider2;
        this.sessionProvider = sessionProvider2;
    }

    @Override
    public Interceptor get() {
        return networkEngineInterceptor(this.module, this.interceptorProvider.get(),
                this.engineProvider.get(), this.sessionProvider.get());
    }

    public static NetworkEngineInterceptorFactory create(NetworkModule module2,
                                                         Provider<Interceptor> interceptorProvider2,
                                                         Provider<Consumer<HttpNetworkEngine>> engineProvider2,
                                                         Provider<Observable<CronetState>> sessionProvider2) {
        return new NetworkEngineInterceptorFactory(module2, interceptorProvider2,
                engineProvider2, sessionProvider2);
    }

    public static Interceptor networkEngineInterceptor(NetworkModule module2,
                                                       Interceptor interceptor, Consumer<HttpNetworkEngine> engine,
                                                       Observable<CronetState> session) {
        // A null return from the module becomes a NullPointerException through
        // checkNotNullFromProvides, and a null module2 fails on the call itself.
        return Preconditions.checkNotNullFromProvides(module2.networkEngineInterceptor(interceptor, engine, session));
    }
}
