package app.core;

import com.hivemq.client.mqtt.MqttProxyConfig;
import com.hivemq.client.mqtt.MqttProxyConfigBuilderBase;

import com.hivemq.client.mqtt.MqttProxyProtocol;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

/**
 * A builder for an MQTT proxy config with an optional username and an optional password.
 */
public interface ProxyConfigBuilder extends MqttProxyConfigBuilderBase {

    /**
     * Builds the MQTT proxy config with an optional username and an optional password.
     *
     * @return The built MQTT proxy config with an optional username and an optional password.
     */
    MqttProxyConfig build();

    /**
     * Redeclared from MqttProxyConfigBuilderBase; every setter returns the base type.
     */
    @Override
    MqttProxyConfigBuilderBase protocol(MqttProxyProtocol protocol);

    @Override
    MqttProxyConfigBuilderBase host(String host);

    @Override
    MqttProxyConfigBuilderBase host(InetAddress host);

    /**
     * Sets only the port. The host is set on its own, unless address supplies both together.
     */
    @Override
    MqttProxyConfigBuilderBase port(int port);

    @Override
    MqttProxyConfigBuilderBase address(InetSocketAddress address);

    /**
     * The timeout is given as an amount together with its unit, for example 10 and SECONDS.
     */
    @Override
    MqttProxyConfigBuilderBase handshakeTimeout(long number, TimeUnit timeUnit);

    /**
     * Username and password are both optional, and a config can be built without either.
     */
    @Override
    MqttProxyConfigBuilderBase username(String username);

    @Override
    MqttProxyConfigBuilderBase password(String password);

    /**
     * A proxy config applier for an MQTT proxy config with an optional username and an optional password.
     *
     * @param <P> The type returned when the proxy config is applied.
     */
    interface ProxyConfigApplier<P> extends MqttProxyConfigBuilderBase {

        // protocol and host

        @Override
        MqttProxyConfigBuilderBase protocol(MqttProxyProtocol protocol);

        /**
         * The applier has the same setters as the builder, but it ends with applyProxyConfig,
         * which returns P instead of a standalone MqttProxyConfig.
         */
        @Override
        MqttProxyConfigBuilderBase host(String host);

        @Override
        MqttProxyConfigBuilderBase host(InetAddress host);

        @Override
        MqttProxyConfigBuilderBase port(int port);

        @Override
        MqttProxyConfigBuilderBase address(InetSocketAddress address);

        @Override
        MqttProxyConfigBuilderBase handshakeTimeout(long number, TimeUnit timeUnit);

        @Override
        MqttProxyConfigBuilderBase username(String username);

        @Override
        MqttProxyConfigBuilderBase password(String password);

        /**
         * Applies the built MQTT proxy config with an optional username and an optional password.
         *
         * @return The result of applying the proxy config.
         */
        P applyProxyConfig();
    }
}
