package app.core;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Builder of an MQTT client instance.
 * 建造者模式则是使用n个简单的对象一步一步构建一个复杂的对象
 */
public interface MqttClientBuilder2 extends MqttClientBuilderBase {

    /**
     * Sets the server host to connect to.
     * <p>
     * To set an IP address use {@link #serverHost(InetAddress)}.
     *
     * @param host the host name of the MQTT broker to connect to
     * @return this builder instance for a fluent DSL
     */
    @Override
    MqttClientBuilderBase serverHost(String host);

    /**
     * Sets the IP address of the server to connect to.
     * <p>
     * To set a hostname use {@link #serverHost(String)}.
     *
     * @param host the IP address of the MQTT broker to connect to
     * @return this builder instance for a fluent DSL
     */
    @Override
    MqttClientBuilderBase serverHost(InetAddress host);

    /**
     * Sets the server address to connect to.
     *
     * @param host the address of the MQTT broker to connect to.
     * @return this builder instance for a fluent DSL
     */
    @Override
    MqttClientBuilderBase serverAddress(InetSocketAddress host);

    /**
     * Sets the server port used for the connection.
     *
     * @param port the TCP port to send the CONNECT packet to
     * @return this builder instance for a fluent DSL
     */
    @Override
    MqttClientBuilderBase serverPort(int port);

    /**
     * Enables and configured automatic reconnection in case of unintentional network interruptions.
     *
     * @param reconnectOptions options for the automatic reconnect process to configure
     * @return this builder instance for a fluent DSL
     */
    @Override
    MqttClientBuilderBase automaticReconnect(ReconnectOptions reconnectOptions);

    /**
     * Activates the default automatic reconfiguration configuration.
     *
     * @return this builder instance for a fluent DSL
     * @see #automaticReconnect(ReconnectOptions)
     */
    @Override
    MqttClientBuilderBase automaticReconnectWithDefaultConfig();


    /**
     * Manages automatic reconnection in case of unintentional network interruptions.
     *
     * @return the instance of the ReconnectConfig builder used to configure the reconnection behavior
     */
    @Override
    ReconnectConfig.Stage automaticReconnect();

    /**
     * Enables and configures the TLS transport layer.
     *
     * @param sslConfig the SSL configuration to use
     * @return this builder instance for a fluent DSL
     * @see #useSslWithDefaultConfig()
     */
    @Override
    MqttClientBuilderBase sslConfig(SslConfig sslConfig);

    /**
     * Creates a default TLS configuration and enables TLS as transport layer.
     *
     * @return this builder instance for a fluent DSL
     * @see #sslConfig(SslConfig)
     */
    @Override
    MqttClientBuilderBase sslWithDefaultConfig();

    /**
     * Manages the TLS configuration and enables TLS as transport layer.
     *
     * @return the instance of the TLS configuration builder used to configure the TLS attributes
     */
    @Override
    SslConfigBuilder.Stage sslConfig();

    /**
     * Enables and configures the Websocket transport layer.
     *
     * @param webSocketConfig the WebSocket configuration to use
     * @return this builder instance for a fluent DSL
     * @see #webSocketWithDefaultConfig()
     */
    @Override
    MqttClientBuilderBase webSocketConfig(WebSocketConfig webSocketConfig);

    /**
     * Creates a default Websocket configuration and enables Websocket as transport layer.
     *
     * @return this builder instance for a fluent DSL
     * @see #webSocketConfig(WebSocketConfig)
     */
    @Override
    MqttClientBuilderBase webSocketWithDefaultConfig();

    /**
     * Manages the Websocket configuration and enables Websocket as transport layer.
     *
     * @return the instance of the WebSocket configuration builder used to configure the WebSocket attributes
     */
    @Override
    WebSocketConfigBuilder.WebSocketConfigStage webSocketConfig();

    /**
     * Configures the transport layer of the MQTT client.
     *
     * @param transportConfig the final transport configuration to use
     * @return this builder instance for a fluent API
     * @see #transportConfig()
     */
    @Override
    MqttClientBuilderBase transportConfig(final TransportConfig transportConfig);

    /**
     * Manages the configuration of the transport layer of the MQTT client.
     *
     * @return the staged builder for the transport layer configuration
     */
    @Override
    TransportConfigBuilder.TransportStage transportConfig();

    /**
     * Configures the executors of the MQTT client.
     *
     * @param executorConfig the final executor configuration to use
     * @return this builder instance for a fluent API
     * @see #executorConfig()
     */
    @Override
    MqttClientBuilderBase executorConfig(final ExecutorConfig executorConfig);

    /**
     * Manages the configuration of the executors of the MQTT client.
     *
     * @return the staged builder for the executor configuration
     */
    @Override
    ExecutorConfigBuilder.Stage executorConfig();

    /**
     * Enables and configures the TLS transport layer.
     *
     * @param sslConfig the SSL configuration to use
     * @return this builder instance for a fluent DSL
     * @see #useSslWithDefaultConfig()
     * @deprecated use {@link #sslConfig(SslConfig)}
     */
    @Override
    @Deprecated
    MqttClientBuilderBase useSsl(SslConfig sslConfig);

    /**
     * Creates a default TLS configuration and enables TLS as transport layer.
     *
     * @return this builder instance for a fluent DSL
     * @see #sslConfig(SslConfig)
     * @deprecated use {@link #sslWithDefaultConfig()}
     */
    @Override
    @Deprecated
    MqttClientBuilderBase useSslWithDefaultConfig();

    /**
     * Manages the TLS configuration and enables TLS as transport layer.
     *
     * @return the instance of the TLS configuration builder used to configure the TLS attributes
     * @deprecated use {@link #sslConfig()}
     */
    @Override
    @Deprecated
    SslConfigBuilder.Stage useSsl();

    /**
     * Enables and configures the Websocket transport layer.
     *
     * @param webSocketConfig the WebSocket configuration to use
     * @return this builder instance for a fluent DSL
     * @see #useWebSocketWithDefaultConfig()
     * @deprecated use {@link #webSocketConfig(WebSocketConfig)}
     */
    @Override
    @Deprecated
    MqttClientBuilderBase useWebSocket(WebSocketConfig webSocketConfig);

    /**
     * Creates a default Websocket configuration and enables Websocket as transport layer.
     *
     * @return this builder instance for a fluent DSL
     * @see #webSocketConfig(WebSocketConfig)
     * @deprecated use {@link #webSocketWithDefaultConfig()}
     */
    @Override
    @Deprecated
    MqttClientBuilderBase useWebSocketWithDefaultConfig();

    /**
     * Manages the Websocket configuration and enables Websocket as transport layer.
     *
     * @return the instance of the WebSocket configuration builder used to configure the WebSocket attributes
     * @deprecated use {@link #webSocketConfig()}
     */
    @Override
    @Deprecated
    WebSocketConfigBuilder.WebSocketConfigStage useWebSocket();

    /**
     * Sets the MQTT client identifier.
     *
     * @param clientIdentifier the client identifier
     * @return this builder instance for a fluent DSL
     */
    @Override
    MqttClientBuilderBase identifier(String clientIdentifier);

    /**
     * Sets the MQTT client identifier.
     *
     * @param clientIdentifier a byte based client identifier
     * @return this builder instance for a fluent DSL
     */
    @Override
    MqttClientBuilderBase identifier(ByteSerializable clientIdentifier);

    /**
     * {@inheritDoc}
     */
    @Override
    MqttClientBuilderBase addConnectedListener(ConnectListener connectListener);

    /**
     * {@inheritDoc}
     */
    @Override
    MqttClientBuilderBase addDisconnectedListener(DisconnectListener disconnectConsumer);

    /**
     * Sets the MQTT last will message.
     *
     * @param willPublish the Last Will message as an publish instance
     * @return this builder instance for a fluent DSL
     */
    MqttClientBuilder2 willPublish(PublishMessage willPublish);

    /**
     * Manages the MQTT last will message.
     *
     * @return the staged builder for the MQTT last will message
     */
    PublishBuilder<? extends MqttClientBuilder2> willPublish();

    /**
     * Sets the credentials for a request to connect with a simple authentication.
     *
     * @param credentials the credentials to use
     * @return this builder instance for a fluent DSL
     */
    MqttClientBuilder2 simpleAuth(Credentials credentials);

    /**
     * Manages the username and password if a client connects with a simple authentication.
     *
     * @return the staged builder for the authentication configuration of the MQTT client
     */
    SimpleAuthConnectBuilder.SimpleAuthBuilderBase<? extends MqttClientBuilder2> simpleAuth();

    /**
     * Builds a new client instance.
     *
     * @return the new created client instance
     */
    MqttClientApi build();

    /**
     * Builds a new instance of the asynchronous client class.
     *
     * @return the new created asynchronous client instance
     */
    AsyncMqttClient buildAsync();

    /**
     * Builds a new instance of the blocking client class.
     *
     * @return the new created blocking client instance
     */
    BlockingMqttClient buildBlocking();

    /**
     * Builds a new instance of the RX client.
     *
     * @return the new created reactive client instance
     */
    RxMqttClient buildRx();
}
