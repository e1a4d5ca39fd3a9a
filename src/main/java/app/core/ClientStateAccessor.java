/*
 * Static helpers that read an HM0 instance's config directly and its state through MqttStateUtils,
 * and that create a new NoOpClientState on each call.
 */
package app.core;

import com.hivemq.client.mqtt.MqttClientState;

public final class ClientStateAccessor {
    public static aQ0 getConfig(HM0 mqttClient) {
        return mqttClient.getConfig();
    }

    public static MqttClientState getClientState(HM0 mqttClient) {
        return MqttStateUtils.getClientState(mqttClient);
    }

    public static ClientStateView createNoOpState() {
        return new NoOpClientState();
    }
}
