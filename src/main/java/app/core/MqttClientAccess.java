/*
 * Static helpers over the HiveMQ MQTT 5 client. They read a client's config, get its connection
 * state through MqttStateUtils, and start a new client builder. Each create() call returns a fresh
 * MqttRxClientBuilder, so builders are never shared.
 */
package app.core;

import com.hivemq.client.internal.mqtt.MqttRxClientBuilder;
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client;
import com.hivemq.client.mqtt.mqtt5.Mqtt5ClientBuilder;
import com.hivemq.client.mqtt.mqtt5.Mqtt5ClientConfig;

import com.hivemq.client.mqtt.MqttClientState;

public final class MqttClientAccess {
    public static Mqtt5ClientConfig getConfig(Mqtt5Client mqttClientHandle) {
        return mqttClientHandle.getConfig();
    }

    public static MqttClientState getState(Mqtt5Client mqttClientHandle) {
        return MqttStateUtils.getClientState(mqttClientHandle);
    }

    public static Mqtt5ClientBuilder create() {
        return new MqttRxClientBuilder();
    }
}
