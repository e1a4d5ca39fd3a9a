/*
 * Supplies the token-refresh controller for injection. get resolves the streamer and authenticator
 * providers and hands both to the module. If the module returns null, checkNotNullFromProvides
 * throws. Nothing is cached here, so each get asks the module again.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory of the token-refresh controller: NetworkModule.authRefreshTokenCoroutineStreamGenerator.
 */
public final class AuthRefreshTokenControllerFactory implements Factory<AuthRefreshTokenController> {
    public final NetworkModule module;
    public final Provider<AuthRefreshTokenStreamer> p0;
    public final Provider<NetworkTokenAuthenticator> p1;

    public AuthRefreshTokenControllerFactory(NetworkModule module, Provider<AuthRefreshTokenStreamer> p0, Provider<NetworkTokenAuthenticator> p1) {
        this.module = module;
        this.p0 = p0;
        this.p1 = p1;
    }

    public static AuthRefreshTokenControllerFactory create(NetworkModule module, Provider<AuthRefreshTokenStreamer> p0, Provider<NetworkTokenAuthenticator> p1) {
        return new AuthRefreshTokenControllerFactory(module, p0, p1);
    }

    /**
     * Static, so the module can be called with dependencies that are already resolved, without a
     * factory instance.
     */
    public static AuthRefreshTokenController authRefreshTokenCoroutineStreamGenerator(NetworkModule module, AuthRefreshTokenStreamer p0, NetworkTokenAuthenticator p1) {
        return Preconditions.checkNotNullFromProvides(module.authRefreshTokenCoroutineStreamGenerator(p0, p1));
    }

    @Override
    public AuthRefreshTokenController get() {
        // Both providers are resolved on every call, the streamer first and then the
        // authenticator.
        return authRefreshTokenCoroutineStreamGenerator(module, p0.get(), p1.get());
    }
}
