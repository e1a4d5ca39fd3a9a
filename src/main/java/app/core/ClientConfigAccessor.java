/*
 * Returns the client configuration held by the given provider.
 */
package app.core;

public final class ClientConfigAccessor {
    public static MqttClientConfig getClientConfig(MqttClientConfigProvider provider) {
        return provider.getClientConfig();
    }
}
