/*
 * Client view that exposes its configuration, state and auth context, and converts itself into
 * blocking, Rx or async variants.
 */
package app.core;

import com.hivemq.client.mqtt.MqttClientState;

public interface MqttClient extends MqttServerDefaults {
    MqttClientConfig getConfig();

    BlockingMqttClient toBlocking();

    RxMqttClient toRx();

    @Override
    MqttClientState getState();

    MqttClientWrapper toAsync();

    @Override
    AuthContext getAuthContext();
}
