/*
 * Narrows the MQTT disconnect event to this program's config and reconnector types, adding the raw
 * client config and a reconnector builder.
 */
package app.core;

import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

public interface DisconnectEvent extends MqttDisconnectEvent {

    @Override
    Throwable getCause();

    @Override
    ClientConfig getClientConfig();

    @Override
    Reconnector getReconnector();

    MqttClientConfig getRawClientConfig();

    ClientConfigBuilder getReconnectorBuilder();

    @Override
    MqttDisconnectSource getSource();
}
