/*
 * Dagger factory for NetworkHeaders. On every get call it pulls a RuntimeConfig and a
 * LocaleProvider from the stored providers and passes them to NetworkModule.provideNetworkHeaders,
 * whose result must not be null. The static create and provideNetworkHeaders helpers let callers
 * build the factory, or produce headers, without holding an instance.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkHeadersFactory implements Factory<NetworkHeaders> {

    public final NetworkModule module;

    /**
     * Despite its name, this field supplies the RuntimeConfig that is passed on as the network
     * configuration.
     */
    public final Provider<RuntimeConfig> headersProvider;

    /**
     * Despite its name, this field supplies the LocaleProvider argument.
     */
    public final Provider<LocaleProvider> tokenProvider;

    public NetworkHeadersFactory(
            NetworkModule module,
            Provider<RuntimeConfig> headersProvider,
            Provider<LocaleProvider> tokenProvider ) {

        this.module = module;
        this.headersProvider = headersProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public NetworkHeaders get() {

        // Both providers are queried before the module is called, the configuration first and then
        // the locale.
        RuntimeConfig headers = this.headersProvider.get();

        LocaleProvider localeProvider = this.tokenProvider.get();

        return provideNetworkHeaders( this.module, headers, localeProvider );
    }

    public static NetworkHeadersFactory create( NetworkModule module,
                                                Provider<RuntimeConfig> headersProvider,
                                                Provider<LocaleProvider> tokenProvider ) {

        return new NetworkHeadersFactory( module, headersProvider, tokenProvider );
    }

    public static NetworkHeaders provideNetworkHeaders( NetworkModule instance,
                                                        RuntimeConfig networkConfiguration,
                                                        LocaleProvider localeProvider ) {

        NetworkHeaders headers = instance.provideNetworkHeaders( networkConfiguration, localeProvider );

        // A null from the module becomes an exception here instead of a null dependency further
        // downstream.
        return Preconditions.checkNotNullFromProvides( headers );
    }
}
