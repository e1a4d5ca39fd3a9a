package app.core;

import com.hivemq.client.mqtt.MqttProxyProtocol;

public final class MqttClientDefaults {

    static {
        // Reads the default proxy protocol; the value itself is not used.
        MqttProxyProtocol protocol = MqttProxyDefaults.DEFAULT_PROXY_PROTOCOL;
    }

    /**
     * Returns a fresh builder on every call; nothing is shared between callers.
     */
    public static ProxyConfigBuilder newBuilder() {
        return new ProxyConfigImpl.Builder();
    }
}
