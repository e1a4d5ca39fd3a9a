/*
 * Static helpers that read the server address, host, port and the optional TLS and WebSocket
 * settings out of an MQTT client configuration, each through one getter chain and with no state.
 */
package app.core;

import java.net.InetSocketAddress;
import java.util.Optional;
import com.hivemq.client.mqtt.MqttClientConfig;

public final class ConnectionConfigs {

    public static InetSocketAddress serverAddress(MqttClientConfig config) {
        return config.getTransportConfig().getServerAddress();
    }

    /**
     * The host comes from getHostString, which returns the name or literal the address was made
     * with and does no reverse DNS lookup.
     */
    public static String serverHost(MqttClientConfig config) {
        return config.getServerAddress().getHostString();
    }

    public static int serverPort(MqttClientConfig config) {
        return config.getServerAddress().getPort();
    }

    public static Optional<?> sslConfig(MqttClientConfig config) {
        return config.getTransportConfig().getSslConfig();
    }

    public static Optional<?> webSocketConfig(MqttClientConfig config) {
        return config.getTransportConfig().getWebSocketConfig();
    }
}
