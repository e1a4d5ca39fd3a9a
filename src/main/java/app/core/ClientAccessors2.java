package app.core;

/**
 * Static accessors for DisconnectEvent fields.
 */
public final class ClientAccessors2 {
    public static MqttClientConfig clientConfig(final DisconnectEvent event) {
        return event.getClientConfig();
    }
    
    public static MqttReconnector reconnector(final DisconnectEvent event) {
        return event.getReconnector();
    }
}
