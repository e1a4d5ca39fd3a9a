package app.core;

import com.hivemq.client.mqtt.MqttClientState;

import org.jetbrains.annotations.NotNull;

/**
 * Static accessors that pass a client handle to the config and state lookups.
 */
public final class SessionStateHelper {
    @NotNull
    public static ClientConfigData getSession(@NotNull MqttClientHandle client) {
        return MqttClientAccess.getConfig(client);
    }

    @NotNull
    public static MqttClientState getClientState(@NotNull MqttClientHandle session) {
        return MqttStateUtils.getClientState(session);
    }

    /**
     * Returns the same instance with no conversion.
     */
    @NotNull
    public static MqttClientHandle unwrap(@NotNull MqttClientHandle client) {
        return client;
    }
}
