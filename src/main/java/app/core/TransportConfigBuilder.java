/*
 * Fluent builder contract for a transport configuration covering server and local addresses,
 * connect timeouts, proxy, SSL and WebSocket settings. The top-level interface ends in build,
 * which yields a TransportConfig. The nested TransportStage ends in applyTransportConfig, which
 * returns the parent type P, so a transport section can be set up inline and then handed back.
 * Both redeclare the setters of TransportConfigBuilderBase with the base type as their return.
 */
package app.core;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

public interface TransportConfigBuilder extends TransportConfigBuilderBase {

    /**
     * P is the type that applyTransportConfig returns once this nested stage is finished.
     */
    public interface TransportStage<P> extends TransportConfigBuilderBase {
        P applyTransportConfig();

        /**
         * localAddress comes in three forms: a host string, an InetAddress, or a full
         * InetSocketAddress carrying the port as well.
         */
        @Override
        TransportConfigBuilderBase localAddress(String str);

        @Override
        TransportConfigBuilderBase localAddress(InetAddress inetAddress);

        @Override
        TransportConfigBuilderBase localAddress(InetSocketAddress inetSocketAddress);

        @Override
        TransportConfigBuilderBase localPort(int i);

        /**
         * Timeouts take an amount plus a TimeUnit, and the MQTT connect timeout is set separately
         * from the socket connect timeout.
         */
        @Override
        TransportConfigBuilderBase mqttConnectTimeout(long j, TimeUnit timeUnit);

        @Override
        TransportConfigBuilderBase proxyConfig(ProxyConfig proxyConfig);

        /**
         * The no-argument proxyConfig, sslConfig and webSocketConfig overloads open nested
         * builders for their sections instead of taking a finished config object.
         */
        @Override
        ProxyConfigBuilder.ProxyConfigApplier proxyConfig();

        @Override
        TransportConfigBuilderBase serverAddress(InetSocketAddress inetSocketAddress);

        @Override
        TransportConfigBuilderBase serverHost(String str);

        @Override
        TransportConfigBuilderBase serverHost(InetAddress inetAddress);

        @Override
        TransportConfigBuilderBase serverPort(int i);

        @Override
        TransportConfigBuilderBase socketConnectTimeout(long j, TimeUnit timeUnit);

        @Override
        TransportConfigBuilderBase sslConfig(SslConfig sslConfig);

        @Override
        SslConfigBuilder.SslConfigApplier sslConfig();

        @Override
        TransportConfigBuilderBase sslWithDefaultConfig();

        @Override
        TransportConfigBuilderBase webSocketConfig(WebSocketConfig webSocketConfig);

        @Override
        WebSocketConfigBuilder.WebSocketConfigStage webSocketConfig();

        @Override
        TransportConfigBuilderBase webSocketWithDefaultConfig();
    }

    /**
     * Terminal call of the top-level builder, yielding the TransportConfig from everything set so
     * far.
     */
    TransportConfig build();

    /**
     * Same setter set as TransportStage; only the terminal method, build instead of
     * applyTransportConfig, differs.
     */
    @Override
    TransportConfigBuilderBase localAddress(String str);

    @Override
    TransportConfigBuilderBase localAddress(InetAddress inetAddress);

    @Override
    TransportConfigBuilderBase localAddress(InetSocketAddress inetSocketAddress);

    @Override
    TransportConfigBuilderBase localPort(int i);

    @Override
    TransportConfigBuilderBase mqttConnectTimeout(long j, TimeUnit timeUnit);

    @Override
    TransportConfigBuilderBase proxyConfig(ProxyConfig proxyConfig);

    @Override
    ProxyConfigBuilder.ProxyConfigApplier proxyConfig();

    /**
     * serverAddress supplies host and port together, while serverHost and serverPort each set one
     * part.
     */
    @Override
    TransportConfigBuilderBase serverAddress(InetSocketAddress inetSocketAddress);

    @Override
    TransportConfigBuilderBase serverHost(String str);

    @Override
    TransportConfigBuilderBase serverHost(InetAddress inetAddress);

    @Override
    TransportConfigBuilderBase serverPort(int i);

    @Override
    TransportConfigBuilderBase socketConnectTimeout(long j, TimeUnit timeUnit);

    @Override
    TransportConfigBuilderBase sslConfig(SslConfig sslConfig);

    @Override
    SslConfigBuilder.SslConfigApplier sslConfig();

    @Override
    TransportConfigBuilderBase sslWithDefaultConfig();

    @Override
    TransportConfigBuilderBase webSocketConfig(WebSocketConfig webSocketConfig);

    @Override
    WebSocketConfigBuilder.WebSocketConfigStage webSocketConfig();

    @Override
    TransportConfigBuilderBase webSocketWithDefaultConfig();
}
