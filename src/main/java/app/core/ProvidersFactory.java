/*
 * Dagger-style factory that builds an MQTT 5 packet handler map from eleven decoder providers,
 * typed ConnAck, Publish, PubAck, PubRec, PubRel, PubComp, SubAck, UnsubAck, PingResp, Disconnect
 * and Auth. The field names do not describe their contents, so identify each field by its Provider
 * type. The same argument order runs through the constructor, create and newInstance into the
 * handler map's constructor.
 */
package app.core;

import javax.inject.Provider;

public final class ProvidersFactory implements Factory<Mqtt5PacketHandlerMap> {
  /**
   * Each field keeps its provider unresolved, so no decoder is created until get runs.
   */
  public final Provider<ConnAckDecoder> sourceProvider;

  public final Provider<PublishDecoder> settingsProvider;

  public final Provider<PubAckDecoder> mapperProvider;

  public final Provider<PubRecDecoder> storageProvider;

  public final Provider<MqttPubRelDecoder> networkProvider;

  public final Provider<PubCompDecoder> cacheProvider;

  public final Provider<SubAckDecoder> serviceProvider;

  public final Provider<UnsubAckDecoder> dispatcherProvider;

  public final Provider<PingRespDecoder> repositoryProvider;

  public final Provider<DisconnectDecoder> clientProvider;

  public final Provider<AuthDecoder> analyticsProvider;

  public ProvidersFactory(Provider<ConnAckDecoder> sourceProvider,
      Provider<PublishDecoder> settingsProvider, Provider<PubAckDecoder> mapperProvider,
      Provider<PubRecDecoder> storageProvider, Provider<MqttPubRelDecoder> networkProvider,
      Provider<PubCompDecoder> cacheProvider, Provider<SubAckDecoder> serviceProvider,
      Provider<UnsubAckDecoder> dispatcherProvider, Provider<PingRespDecoder> repositoryProvider,
      Provider<DisconnectDecoder> clientProvider, Provider<AuthDecoder> analyticsProvider) {
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
    this.mapperProvider = mapperProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Mqtt5PacketHandlerMap get() {
    // Each call resolves all eleven providers, left to right, and builds a new map; whether
    // decoders are shared between maps depends on each provider's own scoping.
    return newInstance(
        sourceProvider.get(), 
        settingsProvider.get(), 
        mapperProvider.get(), 
        storageProvider.get(), 
        networkProvider.get(), 
        cacheProvider.get(), 
        serviceProvider.get(), 
        dispatcherProvider.get(), 
        repositoryProvider.get(), 
        clientProvider.get(), 
        analyticsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, in the same argument order.
   */
  public static ProvidersFactory create(Provider<ConnAckDecoder> sourceProvider,
      Provider<PublishDecoder> settingsProvider, Provider<PubAckDecoder> mapperProvider,
      Provider<PubRecDecoder> storageProvider, Provider<MqttPubRelDecoder> networkProvider,
      Provider<PubCompDecoder> cacheProvider, Provider<SubAckDecoder> serviceProvider,
      Provider<UnsubAckDecoder> dispatcherProvider, Provider<PingRespDecoder> repositoryProvider,
      Provider<DisconnectDecoder> clientProvider, Provider<AuthDecoder> analyticsProvider) {
    return new ProvidersFactory(sourceProvider, settingsProvider, mapperProvider, storageProvider, networkProvider, cacheProvider, serviceProvider, dispatcherProvider, repositoryProvider, clientProvider, analyticsProvider);
  }

  /**
   * Builds the map directly from ready decoders without providers; get delegates here.
   */
  public static Mqtt5PacketHandlerMap newInstance(ConnAckDecoder source, PublishDecoder settings,
      PubAckDecoder mapper, PubRecDecoder storage, MqttPubRelDecoder network, PubCompDecoder cache,
      SubAckDecoder service, UnsubAckDecoder dispatcher, PingRespDecoder repository, DisconnectDecoder client,
      AuthDecoder analytics) {
    return new Mqtt5PacketHandlerMap(source, settings, mapper, storage, network, cache, service, dispatcher, repository, client, analytics);
  }
}
