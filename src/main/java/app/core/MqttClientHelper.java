/*
 * Thin adapters over an async MQTT client that fetch its configuration and connection state
 * through other helpers, plus an identity unwrap.
 */
package app.core;

import com.hivemq.client.mqtt.MqttClientState;

public final class MqttClientHelper {

    public static MqttClientConfig toClientConfig(AsyncMqttClient asyncMqttClient) {
        return ClientStateAccessor.getConfig(asyncMqttClient);
    }

    public static MqttClientState toClientState(AsyncMqttClient asyncMqttClient) {
        return MqttStateUtils.getClientState(asyncMqttClient);
    }

    public static AsyncMqttClient unwrap(AsyncMqttClient asyncMqttClient) {
        return asyncMqttClient;
    }
}
