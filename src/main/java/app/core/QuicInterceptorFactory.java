/*
 * Dagger factory that supplies the QUIC Interceptor from NetworkModule.quicInterceptor. get
 * resolves the HttpClientConfig and TokenRefreshAuthenticatorAdapter providers and passes them to
 * the module; create and the static quicInterceptor method serve callers that build the factory or
 * the interceptor directly.
 */
package app.core;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class QuicInterceptorFactory implements Factory<Interceptor> {
    public final NetworkModule module;
    public final Provider<HttpClientConfig> httpClientConfigProvider;
    public final Provider<TokenRefreshAuthenticatorAdapter> authenticatorAdapterProvider;

    public QuicInterceptorFactory(NetworkModule networkModule, Provider<HttpClientConfig> provider, Provider<TokenRefreshAuthenticatorAdapter> provider2) {
        this.module = networkModule;
        this.httpClientConfigProvider = provider;
        this.authenticatorAdapterProvider = provider2;
    }

    public static QuicInterceptorFactory create(NetworkModule networkModule, Provider<HttpClientConfig> provider, Provider<TokenRefreshAuthenticatorAdapter> provider2) {
        return new QuicInterceptorFactory(networkModule, provider, provider2);
    }

    public static Interceptor quicInterceptor(NetworkModule networkModule, HttpClientConfig httpClientConfig, TokenRefreshAuthenticatorAdapter tokenRefreshAuthenticatorAdapter) {
        // Throws if the module method returns null, so a provides method that returns nothing
        // fails at injection time instead of later.
        return Preconditions.checkNotNullFromProvides(networkModule.quicInterceptor(httpClientConfig, tokenRefreshAuthenticatorAdapter));
    }

    @Override
    public Interceptor get() {
        // Each call reads both providers again and asks the module for an interceptor; this class
        // caches nothing.
        return quicInterceptor(this.module, this.httpClientConfigProvider.get(), this.authenticatorAdapterProvider.get());
    }
}
