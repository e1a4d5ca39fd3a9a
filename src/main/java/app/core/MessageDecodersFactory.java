/*
 * Injection factory for the MQTT message decoders. get reads the client configuration eagerly and
 * wraps the packet handler map and router providers in lazy holders, then hands all three to the
 * module.
 */
package app.core;

import dagger.Lazy;

import javax.inject.Provider;

public final class MessageDecodersFactory implements Factory<MessageDecoders> {
    public final Provider<MqttClientConfig> configProvider;
    public final Provider<Mqtt5PacketHandlerMap> packetHandlerMapProvider;
    public final Provider<MqttPacketRouter> packetRouterProvider;

    public MessageDecodersFactory(Provider<MqttClientConfig> provider, Provider<Mqtt5PacketHandlerMap> provider2, Provider<MqttPacketRouter> provider3) {
        this.configProvider = provider;
        this.packetHandlerMapProvider = provider2;
        this.packetRouterProvider = provider3;
    }

    public static MessageDecodersFactory create(Provider<MqttClientConfig> provider, Provider<Mqtt5PacketHandlerMap> provider2, Provider<MqttPacketRouter> provider3) {
        return new MessageDecodersFactory(provider, provider2, provider3);
    }

    public static MessageDecoders provideMessageDecoders(MqttClientConfig clientConfig, Lazy<Mqtt5PacketHandlerMap> lazy, Lazy<MqttPacketRouter> lazy2) {
        // A null module result throws with the given message rather than being returned.
        return Preconditions.checkNotNull(MqttProviderModule.provideMessageDecoders(clientConfig, lazy, lazy2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public MessageDecoders get() {
        // DoubleCheck.lazy delays creating the handler map and router until first use and then
        // keeps that instance. Each get makes fresh lazy wrappers.
        return provideMessageDecoders(this.configProvider.get(), DoubleCheck.lazy(this.packetHandlerMapProvider), DoubleCheck.lazy(this.packetRouterProvider));
    }
}
