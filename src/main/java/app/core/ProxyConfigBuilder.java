package app.core;

import com.hivemq.client.mqtt.MqttProxyProtocol;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

/**
 * A builder for an MQTT proxy config with an optional username and an optional password.
 */
public interface ProxyConfigBuilder extends ProxyConfigBuilderBase {

    /**
     * Builds the MQTT proxy config with an optional username and an optional password.
     *
     * @return The built MQTT proxy config with an optional username and an optional password.
     */
    ProxyConfig build();

    /**
     * Redeclared from ProxyConfigBuilderBase; every setter returns the base type.
     */
    @Override
    ProxyConfigBuilderBase protocol(MqttProxyProtocol protocol);

    @Override
    ProxyConfigBuilderBase host(String host);

    @Override
    ProxyConfigBuilderBase host(InetAddress host);

    /**
     * Sets only the port. The host is set on its own, unless address supplies both together.
     */
    @Override
    ProxyConfigBuilderBase port(int port);

    @Override
    ProxyConfigBuilderBase address(InetSocketAddress address);

    /**
     * The timeout is given as an amount together with its unit, for example 10 and SECONDS.
     */
    @Override
    ProxyConfigBuilderBase handshakeTimeout(long number, TimeUnit timeUnit);

    /**
     * Username and password are both optional, and a config can be built without either.
     */
    @Override
    ProxyConfigBuilderBase username(String username);

    @Override
    ProxyConfigBuilderBase password(String password);

    /**
     * A proxy config applier for an MQTT proxy config with an optional username and an optional password.
     *
     * @param <P> The type returned when the proxy config is applied.
     */
    interface ProxyConfigApplier<P> extends ProxyConfigBuilderBase {

        // protocol and host

        @Override
        ProxyConfigBuilderBase protocol(MqttProxyProtocol protocol);

        /**
         * The applier has the same setters as the builder, but it ends with applyProxyConfig,
         * which returns P instead of a standalone ProxyConfig.
         */
        @Override
        ProxyConfigBuilderBase host(String host);

        @Override
        ProxyConfigBuilderBase host(InetAddress host);

        @Override
        ProxyConfigBuilderBase port(int port);

        @Override
        ProxyConfigBuilderBase address(InetSocketAddress address);

        @Override
        ProxyConfigBuilderBase handshakeTimeout(long number, TimeUnit timeUnit);

        @Override
        ProxyConfigBuilderBase username(String username);

        @Override
        ProxyConfigBuilderBase password(String password);

        /**
         * Applies the built MQTT proxy config with an optional username and an optional password.
         *
         * @return The result of applying the proxy config.
         */
        P applyProxyConfig();
    }
}
