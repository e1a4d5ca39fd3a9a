/*
 * Declares default MQTT host and ports for plain, TLS, WebSocket and secure WebSocket transports,
 * plus accessors for a client's configuration and current state.
 */
package app.core;

import com.hivemq.client.mqtt.MqttClientConfig;

import com.hivemq.client.mqtt.MqttClientState;

public interface MqttServerDefaults {
   String DEFAULT_SERVER_HOST = "localhost";
   int DEFAULT_SERVER_PORT = 1883;
   int DEFAULT_SERVER_PORT_SSL = 8883;
   int DEFAULT_SERVER_PORT_WEBSOCKET = 80;
   int DEFAULT_SERVER_PORT_WEBSOCKET_SSL = 443;

   MqttClientConfig getConfig();

   MqttClientState getState();
}
