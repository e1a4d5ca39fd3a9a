/*
 * Dagger factory for an AuthRefreshTokenStreamer. get fetches an AuthTokenManager from its
 * provider and hands it, with the stored NetworkModule, to the static provide method, which
 * delegates to the module and rejects a null result.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenRefreshStreamerFactory implements Factory<AuthRefreshTokenStreamer> {
    public final NetworkModule module;

    public final Provider<AuthTokenManager> tokenStoreProvider;

    public TokenRefreshStreamerFactory(NetworkModule module,
                                       Provider<AuthTokenManager> tokenStoreProvider) {
        this.module = module;
        this.tokenStoreProvider = tokenStoreProvider;
    }

    @Override
    public AuthRefreshTokenStreamer get() {
        // Each get runs the module method again with a newly requested token manager; no result is
        // cached here.
        return provideAuthRefreshTokenStreamer(module, tokenStoreProvider.get());
    }

    public static TokenRefreshStreamerFactory create(NetworkModule module,
                                                     Provider<AuthTokenManager> tokenStoreProvider) {
        return new TokenRefreshStreamerFactory(module, tokenStoreProvider);
    }

    public static AuthRefreshTokenStreamer provideAuthRefreshTokenStreamer(NetworkModule instance,
                                                                           AuthTokenManager tokenStore) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive null from this factory.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthRefreshTokenStreamer(tokenStore));
    }
}
