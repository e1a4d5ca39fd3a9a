package app.core;

import javax.inject.Provider;

public final class NetworkHeadersFactory implements DependencyFactory<NetworkHeaders> {

    public final NetworkModule module;

    public final Provider<NetworkConfiguration> headersProvider;

    public final Provider<LocaleProvider> tokenProvider;

    public NetworkHeadersFactory(
            NetworkModule module,
            Provider<NetworkConfiguration> headersProvider,
            Provider<LocaleProvider> tokenProvider ) {

        this.module = module;
        this.headersProvider = headersProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public NetworkHeaders get() {

        NetworkConfiguration headers = this.headersProvider.get();

        LocaleProvider localeProvider = this.tokenProvider.get();

        return provideNetworkHeaders( this.module, headers, localeProvider );
    }

    public static NetworkHeadersFactory create( NetworkModule module,
                                                Provider<NetworkConfiguration> headersProvider,
                                                Provider<LocaleProvider> tokenProvider ) {

        return new NetworkHeadersFactory( module, headersProvider, tokenProvider );
    }

    public static NetworkHeaders provideNetworkHeaders( NetworkModule instance,
                                                        NetworkConfiguration networkConfiguration,
                                                        LocaleProvider localeProvider ) {

        NetworkHeaders headers = instance.provideNetworkHeaders( networkConfiguration, localeProvider );

        return Preconditions.checkNotNullFromProvides( headers );
    }
}
