/*
 * Builds AuthHandler instances for injection: get() resolves the token store now and hands
 * AuthModule.createAuthHandler the two API providers wrapped as lazies, while the static methods
 * build the factory or the handler without an instance.
 */
package app.core;

import dagger.Lazy;

import javax.inject.Provider;

public final class AuthHandlerFactory implements Factory<AuthHandler> {
    public final Provider<ConnectRequest> tokenStore;

    public final Provider<AuthApi> authApi;

    public final Provider<RecordData> refreshApi;

    public AuthHandlerFactory(Provider<ConnectRequest> tokenStore, Provider<AuthApi> authApi,
                              Provider<RecordData> refreshApi) {
        this.tokenStore = tokenStore;
        this.authApi = authApi;
        this.refreshApi = refreshApi;
    }


    public static AuthHandlerFactory create(Provider<ConnectRequest> tokenStore,
                                            Provider<AuthApi> authApi, Provider<RecordData> refreshApi) {
        return new AuthHandlerFactory(tokenStore, authApi, refreshApi);
    }


    /**
     * Turns a null result from AuthModule into a NullPointerException carrying the given message.
     */
    public static AuthHandler provideAuthHandler(ConnectRequest tokenStore, Lazy<AuthApi> authApi,
                                                 Lazy<RecordData> refreshApi) {
        return Preconditions.checkNotNull(
                AuthModule.createAuthHandler(tokenStore, authApi, refreshApi),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public AuthHandler get() {
        // DoubleCheck.lazy defers each API provider until the handler first asks for it and then
        // reuses that value.
        return provideAuthHandler(tokenStore.get(), DoubleCheck.lazy(authApi), DoubleCheck.lazy(refreshApi));
    }
}
