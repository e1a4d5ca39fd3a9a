/*
 * Static pass-throughs for an RxMqttClient: config and state lookups forward to
 * ClientStateAccessor and MqttStateUtils, and unwrap returns its argument unchanged.
 */
package app.core;

import com.hivemq.client.mqtt.MqttClientState;

public final class ClientConfigHelper {
    public static aQ0 getConfig(RxMqttClient rxMqttClient) {
        return ClientStateAccessor.getConfig(rxMqttClient);
    }

    public static MqttClientState getClientState(RxMqttClient rxMqttClient) {
        return MqttStateUtils.getClientState(rxMqttClient);
    }

    public static RxMqttClient unwrap(RxMqttClient rxMqttClient) {
        return rxMqttClient;
    }
}
