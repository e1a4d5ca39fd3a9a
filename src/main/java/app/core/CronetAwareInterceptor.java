package app.core;

import cab.snapp.driver.network.models.HttpNetworkEngine;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Routes requests through the QUIC interceptor while the Cronet engine is active.
 */
public final class CronetAwareInterceptor implements Interceptor {
    public final Interceptor quicInterceptor;
    public HttpNetworkEngine networkEngine;
    public final ThrowingConsumer2<HttpNetworkEngine> networkEngineConsumer;
    public final Disposable2 subscription;

    public CronetAwareInterceptor(Interceptor quicInterceptor, ThrowingConsumer2<HttpNetworkEngine> networkEngineConsumer, EventStream<CronetState> cronetStateRelay) {
        NullChecks.checkNotNullParameter(quicInterceptor, "quicInterceptor");
        NullChecks.checkNotNullParameter(networkEngineConsumer, "networkEngineConsumer");
        NullChecks.checkNotNullParameter(cronetStateRelay, "cronetStateRelay");
        this.quicInterceptor = quicInterceptor;
        this.networkEngineConsumer = networkEngineConsumer;
        // Subscribing in the constructor starts receiving Cronet state at once. The subscription
        // stays live until destroy is called.
        Disposable2 subscribe = cronetStateRelay.subscribe(new ConsumerAdapter3(new CallbackDispatcher(this, 19), 29));
        NullChecks.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        this.subscription = subscribe;
    }

    /**
     * Can be called more than once, since dispose runs only while the subscription is still
     * active.
     */
    public final void destroy() {
        Disposable2 disposable2 = this.subscription;
        if (!disposable2.isDisposed()) {
            disposable2.dispose();
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        NullChecks.checkNotNullParameter(chain, "chain");
        // networkEngine starts null, so requests pass straight to chain.proceed until it becomes
        // Cronet.
        if (this.networkEngine == HttpNetworkEngine.Cronet) {
            return this.quicInterceptor.intercept(chain);
        }
        return chain.proceed(chain.request());
    }
}
