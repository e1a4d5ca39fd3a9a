package app.core;

import com.hivemq.client.mqtt.MqttClientState;

public final class MqttClientAccess {
    public static MqttConfig getConfig(MqttClientHandle mqttClientHandle) {
        return mqttClientHandle.getConfig();
    }

    /**
     * The state is computed by MqttStateUtils rather than read as a field of the handle.
     */
    public static MqttClientState getState(MqttClientHandle mqttClientHandle) {
        return MqttStateUtils.getClientState(mqttClientHandle);
    }

    /**
     * Each call returns a new builder.
     */
    public static MqttClientBuilder2 create() {
        return new MqttClientBuilderImpl();
    }
}
