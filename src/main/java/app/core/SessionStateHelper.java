/*
 * Static helpers for an MQTT 5 client: getSession fetches its configuration through
 * MqttClientAccess, getClientState delegates to MqttStateUtils, and unwrap returns the very client
 * it receives.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.Mqtt5Client;
import com.hivemq.client.mqtt.mqtt5.Mqtt5ClientConfig;

import com.hivemq.client.mqtt.MqttClientState;

import org.jetbrains.annotations.NotNull;

public final class SessionStateHelper {
    @NotNull
    public static Mqtt5ClientConfig getSession(@NotNull Mqtt5Client client) {
        return MqttClientAccess.getConfig(client);
    }

    @NotNull
    public static MqttClientState getClientState(@NotNull Mqtt5Client session) {
        return MqttStateUtils.getClientState(session);
    }

    @NotNull
    public static Mqtt5Client unwrap(@NotNull Mqtt5Client client) {
        return client;
    }
}
