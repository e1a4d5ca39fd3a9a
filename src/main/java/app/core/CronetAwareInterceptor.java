/*
 * OkHttp interceptor that sends each request through a separate QUIC interceptor when the last
 * Cronet state received was Available, and through the normal chain otherwise. The constructor
 * subscribes to a stream of Cronet states. Each emission picks an engine, reports it to the given
 * consumer, then stores it in a volatile field that intercept reads on the calling thread. Call
 * destroy to stop listening.
 */
package app.core;

import cab.snapp.driver.network.models.HttpNetworkEngine;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Routes requests through the QUIC interceptor while the Cronet engine is active.
 */
public final class CronetAwareInterceptor implements Interceptor {
    public final Interceptor quicInterceptor;
    /**
     * Volatile because it is written by the subscription and read by whatever thread runs the
     * call; it stays null until the first state arrives.
     */
    public volatile HttpNetworkEngine networkEngine;
    public final Consumer<HttpNetworkEngine> networkEngineConsumer;
    public final Disposable subscription;

    public CronetAwareInterceptor(Interceptor quicInterceptor, Consumer<HttpNetworkEngine> networkEngineConsumer, Observable<CronetState> cronetStateRelay) {
        Intrinsics.checkNotNullParameter(quicInterceptor, "quicInterceptor");
        Intrinsics.checkNotNullParameter(networkEngineConsumer, "networkEngineConsumer");
        Intrinsics.checkNotNullParameter(cronetStateRelay, "cronetStateRelay");
        this.quicInterceptor = quicInterceptor;
        this.networkEngineConsumer = networkEngineConsumer;
        // Subscribing in the constructor starts receiving Cronet state at once. The subscription
        // stays live until destroy is called.
        // Only Available selects Cronet; the consumer is told before the field changes.
        Disposable subscribe = cronetStateRelay.subscribe(state -> {
            HttpNetworkEngine engine = state == CronetState.Available ? HttpNetworkEngine.Cronet : HttpNetworkEngine.OkHttp;
            this.networkEngineConsumer.accept(engine);
            this.networkEngine = engine;
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.subscription = subscribe;
    }

    public final void destroy() {
        Disposable disposable2 = this.subscription;
        // The check makes repeated destroy calls harmless.
        if (!disposable2.isDisposed()) {
            disposable2.dispose();
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // A null engine (no state received yet) or OkHttp falls through to chain.proceed.
        if (this.networkEngine == HttpNetworkEngine.Cronet) {
            return this.quicInterceptor.intercept(chain);
        }
        return chain.proceed(chain.request());
    }
}
