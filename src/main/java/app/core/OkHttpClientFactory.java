/*
 * Turns a builder, a token authenticator and an Initializer2 into an OkHttpClient through the
 * module's okHttpClient method. All three providers are resolved on each get, and nothing is
 * cached.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory of the shared OkHttpClient: NetworkModuleIncludes.okHttpClient.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * The module is held as an instance and called on directly.
     */
    public final NetworkModuleIncludes module;
    public final Provider<OkHttpClient.Builder> p0;
    public final Provider<NetworkTokenAuthenticator> p1;
    public final Provider<Initializer2> p2;

    public OkHttpClientFactory(NetworkModuleIncludes module, Provider<OkHttpClient.Builder> p0, Provider<NetworkTokenAuthenticator> p1, Provider<Initializer2> p2) {
        this.module = module;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    public static OkHttpClientFactory create(NetworkModuleIncludes module, Provider<OkHttpClient.Builder> p0, Provider<NetworkTokenAuthenticator> p1, Provider<Initializer2> p2) {
        return new OkHttpClientFactory(module, p0, p1, p2);
    }

    public static OkHttpClient okHttpClient(NetworkModuleIncludes module, OkHttpClient.Builder p0, NetworkTokenAuthenticator p1, Initializer2 p2) {
        // The module call may not return null, because checkNotNullFromProvides throws instead.
        return Preconditions.checkNotNullFromProvides(module.okHttpClient(p0, p1, p2));
    }

    @Override
    public OkHttpClient get() {
        // The providers are read in the order p0, p1, p2, each once per call.
        return okHttpClient(module, p0.get(), p1.get(), p2.get());
    }
}
