/*
 * Hands out a disconnected context's client configuration and its reconnector through static
 * methods, each a direct pass-through to the given context.
 */
package app.core;

import com.hivemq.client.internal.mqtt.lifecycle.MqttClientReconnector;

import com.hivemq.client.internal.mqtt.MqttClientConfig;

public final class ClientAccessors {

    public static MqttClientConfig getClientConfig(com.hivemq.client.internal.mqtt.lifecycle.MqttClientDisconnectedContextImpl provider) {
        return provider.getClientConfig();
    }
    /**
     * A null context throws NullPointerException, since no check comes before the call.
     */
    public static MqttClientReconnector getReconnector(com.hivemq.client.internal.mqtt.lifecycle.MqttClientDisconnectedContextImpl provider) { return provider.getReconnector(); }
}
