package app.core;

import com.hivemq.client.mqtt.MqttProxyConfigBuilder;

import com.hivemq.client.internal.mqtt.MqttProxyConfigImplBuilder;
import com.hivemq.client.mqtt.MqttProxyConfig;

import com.hivemq.client.mqtt.MqttProxyProtocol;

public final class MqttClientDefaults {

    static {
        // Reads the default proxy protocol; the value itself is not used.
        MqttProxyProtocol protocol = MqttProxyConfig.DEFAULT_PROXY_PROTOCOL;
    }

    /**
     * Returns a fresh builder on every call; nothing is shared between callers.
     */
    public static MqttProxyConfigBuilder newBuilder() {
        return new MqttProxyConfigImplBuilder.Default();
    }
}
