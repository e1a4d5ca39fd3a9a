/*
 * Builder contract for an MQTT client that extends the base builder. Listener, connection target,
 * transport, SSL, WebSocket, executor and reconnect settings come from the base type, while this
 * interface adds advanced configuration, simple and enhanced authentication, a will publish and
 * four build methods. For advanced config, simple auth and will publish, the form with no
 * arguments opens a nested builder typed by an MqttBuilder subtype, and the overload that takes a
 * ready object applies it directly.
 */
package app.core;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public interface MqttBuilder extends MqttClientBuilderBase {
    /**
     * Most overridden setters return MqttClientBuilderBase rather than MqttBuilder, while
     * advancedConfig, enhancedAuth, simpleAuth and willPublish with a value argument return
     * MqttBuilder.
     */
    @Override
    MqttClientBuilderBase addConnectedListener(ConnectedListener connectedListener);

    @Override
    MqttClientBuilderBase addDisconnectedListener(DisconnectedListener disconnectedListener);

    AuthRequestBuilder.AdvancedConfigBuilder<? extends MqttBuilder> advancedConfig();

    MqttBuilder advancedConfig(ConnectionConfig connectionConfig);

    @Override
    ReconnectConfig.ReconnectStage automaticReconnect();

    @Override
    MqttClientBuilderBase automaticReconnect(AutoReconnect autoReconnect);

    @Override
    MqttClientBuilderBase automaticReconnectWithDefaultConfig();

    /**
     * build, buildAsync, buildBlocking and buildRx end the chain, each returning a different
     * client type.
     */
    MqttClient build();

    AsyncMqttClient buildAsync();

    BlockingMqttClient buildBlocking();

    RxMqttClient buildRx();

    MqttBuilder enhancedAuth(AuthHandler2 authHandler);

    @Override
    MqttClientBuilderBase identifier(String str);

    @Override
    MqttClientBuilderBase identifier(ByteSerializable byteSerializable);

    @Override
    MqttClientBuilderBase serverAddress(InetSocketAddress inetSocketAddress);

    @Override
    MqttClientBuilderBase serverHost(String str);

    @Override
    MqttClientBuilderBase serverHost(InetAddress inetAddress);

    @Override
    MqttClientBuilderBase serverPort(int i);

    AuthCredentialsBuilder.CredentialsBuilder<? extends MqttBuilder> simpleAuth();

    MqttBuilder simpleAuth(AuthCredentials authCredentials);

    @Override
    SslConfigBuilder.SslConfigStage sslConfig();

    @Override
    MqttClientBuilderBase sslConfig(SslConfig sslConfig);

    @Override
    MqttClientBuilderBase sslWithDefaultConfig();

    @Override
    MqttClientBuilder.TransportStage transportConfig();

    @Override
    MqttClientBuilderBase transportConfig(TransportConfig transportConfig);

    @Override
    MqttClientBuilderBase webSocketConfig(WebSocketConfig webSocketConfig);

    @Override
    WebSocketConfigBuilder.WebSocketConfigStage webSocketConfig();

    @Override
    MqttClientBuilderBase webSocketWithDefaultConfig();

    WillPublishBuilder.WillPublishStage<? extends MqttBuilder> willPublish();

    MqttBuilder willPublish(WillPublish willPublish);

    @Override
    ExecutorConfigs.ExecutorStage executorConfig();

    @Override
    MqttClientBuilderBase executorConfig(ExecutorConfig executorConfig);

    /**
     * The deprecated use-prefixed methods mirror sslConfig and webSocketConfig in their parameters
     * and return types.
     */
    @Override
    @Deprecated
    SslConfigBuilder.SslConfigStage useSsl();

    @Override
    @Deprecated
    MqttClientBuilderBase useSsl(SslConfig sslConfig);

    @Override
    @Deprecated
    MqttClientBuilderBase useSslWithDefaultConfig();

    @Override
    @Deprecated
    WebSocketConfigBuilder.WebSocketConfigStage useWebSocket();

    @Override
    @Deprecated
    MqttClientBuilderBase useWebSocket(WebSocketConfig webSocketConfig);

    @Override
    @Deprecated
    MqttClientBuilderBase useWebSocketWithDefaultConfig();
}
