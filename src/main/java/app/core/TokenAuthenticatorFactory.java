/*
 * Supplies the network token authenticator by calling the module's provider method with an
 * AuthTokenManager taken from p0. get resolves p0 again on each call and sends it through the
 * static provide method, which rejects a null result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the token authenticator OkHttp uses after a 401: NetworkModule.provideBalyNetworkTokenAuthenticator.
 */
public final class TokenAuthenticatorFactory implements Factory<NetworkTokenAuthenticator> {
    public final NetworkModule module;
    public final Provider<AuthTokenManager> p0;

    public TokenAuthenticatorFactory(NetworkModule module, Provider<AuthTokenManager> p0) {
        this.module = module;
        this.p0 = p0;
    }

    public static TokenAuthenticatorFactory create(NetworkModule module, Provider<AuthTokenManager> p0) {
        return new TokenAuthenticatorFactory(module, p0);
    }

    public static NetworkTokenAuthenticator provideBalyNetworkTokenAuthenticator(NetworkModule module, AuthTokenManager p0) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of letting null reach the graph.
        return Preconditions.checkNotNullFromProvides(module.provideBalyNetworkTokenAuthenticator(p0));
    }

    @Override
    public NetworkTokenAuthenticator get() {
        return provideBalyNetworkTokenAuthenticator(module, p0.get());
    }
}
