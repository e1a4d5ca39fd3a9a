/*
 * Describes one disconnect of an MQTT client: the cause, the client configuration, the reconnector
 * that lets a handler decide on reconnecting, and the source of the disconnect.
 */
package app.core;

import com.hivemq.client.mqtt.MqttClientConfig;
import com.hivemq.client.mqtt.lifecycle.MqttClientReconnector;

import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

public interface MqttDisconnectEvent {

    /**
     * @return the error that caused the disconnect
     */
    Throwable getCause();

    MqttClientConfig getClientConfig();

    MqttClientReconnector getReconnector();

    MqttDisconnectSource getSource();
}
