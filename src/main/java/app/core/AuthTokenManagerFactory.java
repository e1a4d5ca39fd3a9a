/*
 * Supplies the token manager for injection. get resolves the refresh API, collector and report
 * config providers. The service builder provider is passed on unresolved, so the module decides
 * when, or whether, the builder is created. If the module returns null, checkNotNullFromProvides
 * throws.
 */
package app.core;

import com.chuckerteam.chucker.api.ChuckerCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the token manager (the service builder is handed over as a provider to break the cycle through OkHttp): NetworkModule.provideBalyNetworkTokenAuthenticatorImpl.
 */
public final class AuthTokenManagerFactory implements Factory<AuthTokenManager> {
    public final NetworkModule module;
    public final Provider<ServiceBuilder> p0;
    public final Provider<TokenRefreshApi> p1;
    public final Provider<ChuckerCollector> p2;
    public final Provider<ReportConfig> p3;

    public AuthTokenManagerFactory(NetworkModule module, Provider<ServiceBuilder> p0, Provider<TokenRefreshApi> p1, Provider<ChuckerCollector> p2, Provider<ReportConfig> p3) {
        this.module = module;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }

    public static AuthTokenManagerFactory create(NetworkModule module, Provider<ServiceBuilder> p0, Provider<TokenRefreshApi> p1, Provider<ChuckerCollector> p2, Provider<ReportConfig> p3) {
        return new AuthTokenManagerFactory(module, p0, p1, p2, p3);
    }

    /**
     * Unlike the other three inputs, the service builder stays a Provider here, so callers outside
     * get must pass a provider rather than an instance.
     */
    public static AuthTokenManager provideBalyNetworkTokenAuthenticatorImpl(NetworkModule module, Provider<ServiceBuilder> p0, TokenRefreshApi p1, ChuckerCollector p2, ReportConfig p3) {
        return Preconditions.checkNotNullFromProvides(module.provideBalyNetworkTokenAuthenticatorImpl(p0, p1, p2, p3));
    }

    @Override
    public AuthTokenManager get() {
        // Each get calls the module again, and no result is kept between calls.
        return provideBalyNetworkTokenAuthenticatorImpl(module, p0, p1.get(), p2.get(), p3.get());
    }
}
