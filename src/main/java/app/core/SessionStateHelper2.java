/*
 * Static helpers for a BlockingMqttClient: unwrap returns the same client, getSession reads its
 * configuration through ClientStateAccessor, and getClientState delegates to MqttStateUtils.
 */
package app.core;

import com.hivemq.client.mqtt.MqttClientState;

import org.jetbrains.annotations.NotNull;

public final class SessionStateHelper2 {

    @NotNull
    public static BlockingMqttClient unwrap(@NotNull BlockingMqttClient client) {
        return client;
    }

    @NotNull
    public static ClientConfigData getSession(@NotNull BlockingMqttClient client) {
        return ClientStateAccessor.getConfig(client);
    }

    @NotNull
    public static MqttClientState getClientState(@NotNull BlockingMqttClient session) {
        return MqttStateUtils.getClientState(session);
    }
}
