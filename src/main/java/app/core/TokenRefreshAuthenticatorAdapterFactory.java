/*
 * Wraps a network token authenticator from p0 into the QUIC token refresh adapter through the
 * module's provider method. get resolves p0 on each call and routes it through the static method,
 * so the same null check applies whether the graph or other code calls it.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the token authenticator of the QUIC path: NetworkModule.provideQuicTokenAuthenticator.
 */
public final class TokenRefreshAuthenticatorAdapterFactory implements Factory<TokenRefreshAuthenticatorAdapter> {
    public final NetworkModule module;
    public final Provider<NetworkTokenAuthenticator> p0;

    public TokenRefreshAuthenticatorAdapterFactory(NetworkModule module, Provider<NetworkTokenAuthenticator> p0) {
        this.module = module;
        this.p0 = p0;
    }

    public static TokenRefreshAuthenticatorAdapterFactory create(NetworkModule module, Provider<NetworkTokenAuthenticator> p0) {
        return new TokenRefreshAuthenticatorAdapterFactory(module, p0);
    }

    public static TokenRefreshAuthenticatorAdapter provideQuicTokenAuthenticator(NetworkModule module, NetworkTokenAuthenticator p0) {
        return Preconditions.checkNotNullFromProvides(module.provideQuicTokenAuthenticator(p0));
    }

    @Override
    public TokenRefreshAuthenticatorAdapter get() {
        // This factory caches nothing, so whether instances are shared depends on how p0 is
        // scoped.
        return provideQuicTokenAuthenticator(module, p0.get());
    }
}
