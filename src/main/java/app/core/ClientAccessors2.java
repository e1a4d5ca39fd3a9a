/*
 * Static pass-through helpers. Each returns either the client configuration or the reconnector
 * from an MQTT client-disconnected context by calling the matching getter.
 */
package app.core;

import com.hivemq.client.internal.mqtt.MqttClientConfig;

public final class ClientAccessors2 {
    public static MqttClientConfig clientConfig(final com.hivemq.client.internal.mqtt.lifecycle.MqttClientDisconnectedContextImpl event) {
        return event.getClientConfig();
    }
    
    public static com.hivemq.client.internal.mqtt.lifecycle.MqttClientReconnector reconnector(final com.hivemq.client.internal.mqtt.lifecycle.MqttClientDisconnectedContextImpl event) {
        return event.getReconnector();
    }
}
