/*
 * A builder for an MQTT client before a protocol version is chosen. It redeclares the shared
 * MqttClientBuilderBase setters for server address, host and port, identifier, TLS, WebSocket,
 * transport, executor, reconnect and connect or disconnect listeners. The forms that take an
 * argument return MqttClientBuilderBase for further chaining. The no-argument forms of sslConfig,
 * webSocketConfig, transportConfig, executorConfig, automaticReconnect, useSsl and useWebSocket
 * each open a nested stage builder. The chain then continues through one of the two version
 * methods.
 */
package app.core;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public interface MqttClientBuilder3 extends MqttClientBuilderBase {
    @Override
    MqttClientBuilderBase addConnectedListener(ConnectListener connectListener);

    @Override
    MqttClientBuilderBase addDisconnectedListener(DisconnectListener disconnectListener);

    /**
     * Opens a nested stage for reconnect settings. The overload below takes a finished
     * AutomaticReconnect instead, and automaticReconnectWithDefaultConfig needs neither.
     */
    @Override
    ReconnectConfig.ReconnectConfigStage automaticReconnect();

    @Override
    MqttClientBuilderBase automaticReconnect(AutomaticReconnect automaticReconnect);

    @Override
    MqttClientBuilderBase automaticReconnectWithDefaultConfig();

    @Override
    MqttClientBuilderBase executorConfig(ExecutorConfig executorConfig);

    @Override
    ExecutorConfigBuilder.ExecutorConfigStage executorConfig();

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

    @Override
    MqttClientBuilderBase sslConfig(SslConfig sslConfig);

    @Override
    SslConfigBuilder.SslConfigStage sslConfig();

    @Override
    MqttClientBuilderBase sslWithDefaultConfig();

    @Override
    MqttClientBuilder.TransportStage transportConfig();

    @Override
    MqttClientBuilderBase transportConfig(TransportConfig transportConfig);

    /**
     * Leaves the version-neutral chain by returning an MqttClientBuilder2; useMqttVersion5 does
     * the same with an MqttVersion5Builder.
     */
    MqttClientBuilder2 useMqttVersion3();

    MqttVersion5Builder useMqttVersion5();

    /**
     * The deprecated useSsl forms take the same arguments as sslConfig(SslConfig), sslConfig() and
     * sslWithDefaultConfig(), and the useWebSocket forms do the same for the webSocketConfig ones.
     */
    @Override
    @Deprecated
    MqttClientBuilderBase useSsl(SslConfig sslConfig);

    @Override
    @Deprecated
    SslConfigBuilder.SslConfigStage useSsl();

    @Override
    @Deprecated
    MqttClientBuilderBase useSslWithDefaultConfig();

    @Override
    @Deprecated
    MqttClientBuilderBase useWebSocket(WebSocketConfig webSocketConfig);

    @Override
    @Deprecated
    WebSocketConfigBuilder.WebSocketConfigStage useWebSocket();

    @Override
    @Deprecated
    MqttClientBuilderBase useWebSocketWithDefaultConfig();

    @Override
    MqttClientBuilderBase webSocketConfig(WebSocketConfig webSocketConfig);

    @Override
    WebSocketConfigBuilder.WebSocketConfigStage webSocketConfig();

    @Override
    MqttClientBuilderBase webSocketWithDefaultConfig();
}
