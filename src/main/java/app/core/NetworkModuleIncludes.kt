package app.core

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * Companion module of NetworkModule (its @Module includes): installs the default request headers
 * and builds the shared OkHttpClient from NetworkModule's builder.
 */
@Module
class NetworkModuleIncludes {

    /** The default headers every request carries: the latest xu the backend handed out, once known. */
    @Provides
    fun provideDefaultHeaderProvider(uidHelper: UidHelper): HeaderProvider =
        DynamicHeaderProvider { uidHelper.getLatestXu()?.let { mapOf("xu" to it) } ?: emptyMap() }

    @Provides
    fun defaultHeaderInitializer(defaultHeaderProvider: HeaderProvider, networkHeaders: NetworkHeaders): Initializer2 =
        NetworkHeaderSetup(defaultHeaderProvider, networkHeaders)

    /**
     * Headers are registered before the client exists; 401s go through the one process-wide
     * ClientAuthenticator, which refreshes the token and retries.
     */
    @Provides
    fun okHttpClient(
        okHttpClientBuilder: OkHttpClient.Builder,
        tokenAuthenticator: NetworkTokenAuthenticator,
        defaultHeaderInitializer: Initializer2,
    ): OkHttpClient {
        defaultHeaderInitializer.initialize()
        return okHttpClientBuilder
            .authenticator(NetworkAuthFacade.createClientAuthenticatorOrThrow(tokenAuthenticator))
            .build()
    }
}
