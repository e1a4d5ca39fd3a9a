/*
 * Dagger factory that builds a SlotRegistry through MqttProviderModule.provideMqttConnection from
 * a ClientConfig2 and two lazily resolved dependencies, and throws if the result is null.
 */
package app.core;

import dagger.Lazy;

import javax.inject.Provider;

public final class MessageEncodersFactory implements Factory<SlotRegistry> {
    public final Provider<MqttPacketHandlerRegistry> encodersProvider;
    public final Provider<EncoderLazyB> codecProvider;
    public final Provider<ClientConfig2> moduleProvider;

    public MessageEncodersFactory(Provider<ClientConfig2> provider, Provider<MqttPacketHandlerRegistry> provider2, Provider<EncoderLazyB> provider3) {
        this.moduleProvider = provider;
        this.encodersProvider = provider2;
        this.codecProvider = provider3;
    }

    public static MessageEncodersFactory create(Provider<ClientConfig2> provider, Provider<MqttPacketHandlerRegistry> provider2, Provider<EncoderLazyB> provider3) {
        return new MessageEncodersFactory(provider, provider2, provider3);
    }

    public static SlotRegistry provideMessageEncoders(ClientConfig2 clientConfig2, Lazy<MqttPacketHandlerRegistry> lazy, Lazy<EncoderLazyB> lazy2) {
        return Preconditions.checkNotNull(MqttProviderModule.provideMqttConnection(clientConfig2, lazy, lazy2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public
    SlotRegistry get() {
        // The config is fetched eagerly on each get. The handler registry and the EncoderLazyB are
        // wrapped in DoubleCheck.lazy, so each is created only when first used and is then reused
        // by that Lazy.
        return provideMessageEncoders(this.moduleProvider.get(), DoubleCheck.lazy(this.encodersProvider), DoubleCheck.lazy(this.codecProvider));
    }
}
