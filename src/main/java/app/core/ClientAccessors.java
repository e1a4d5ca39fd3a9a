package app.core;

/**
 * Static forwarders; a null provider throws NullPointerException.
 */
public final class ClientAccessors {

    public static MqttClientConfig getClientConfig(DisconnectedContext provider) {
        return provider.getClientConfig();
    }
    public static MqttClientReconnector getReconnector(DisconnectedContext provider) { return provider.getReconnector(); }
}
