/*
 * Creates the disconnect event that matches the client's MQTT version and holds what it needs: the
 * client configuration, the disconnect source, the cause and the reconnector. The factory of()
 * hands MQTT 3.1.1 clients to ClientDisconnectEvent and builds this class for any other version.
 * After construction, the getters only return the stored values.
 */
package app.core;

import com.hivemq.client.mqtt.MqttVersion;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

public final class DisconnectContext implements Mqtt5DisconnectEvent {

    public final ClientConfig clientConfig;
    public final MqttDisconnectSource source;
    public final Throwable cause;
    public final ConnectionRequest reconnector;

    public DisconnectContext(final ClientConfig clientConfig, final MqttDisconnectSource source,
            final Throwable cause, final ConnectionRequest reconnector) {

        this.clientConfig = clientConfig;
        this.source = source;
        this.cause = cause;
        this.reconnector = reconnector;
    }

    /**
     * Checks the version on each call. For a config reporting MQTT_3_1_1 the event comes from
     * ClientDisconnectEvent.of with the same four arguments, and for every other version a new
     * DisconnectContext is built.
     */
    public static MqttDisconnectEvent of(final ClientConfig clientConfig, final MqttDisconnectSource source,
            final Throwable cause, final ConnectionRequest reconnector) {

        final MqttDisconnectEvent disconnectEvent;
        if (clientConfig.getMqttVersion() == MqttVersion.MQTT_3_1_1) {
            disconnectEvent = ClientDisconnectEvent.of(clientConfig, source, cause, reconnector);
        } else {
            disconnectEvent = new DisconnectContext(clientConfig, source, cause, reconnector);
        }
        return disconnectEvent;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public MqttDisconnectSource getSource() {
        return source;
    }

    @Override
    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    @Override
    public ConnectionRequest getReconnector() {
        return reconnector;
    }
}
