/*
 * Static helpers that read an MQTT 5 Rx client's configuration and connection state through
 * MqttClientAccess and MqttStateUtils; identity returns the client unchanged.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.Mqtt5ClientConfig;
import com.hivemq.client.mqtt.mqtt5.Mqtt5RxClient;

import com.hivemq.client.mqtt.MqttClientState;

public final class MqttStates {
   public static Mqtt5ClientConfig getSession(Mqtt5RxClient client) {
      return MqttClientAccess.getConfig(client);
   }

   public static MqttClientState getClientState(Mqtt5RxClient client) {
      return MqttStateUtils.getClientState(client);
   }

   public static Mqtt5RxClient identity(Mqtt5RxClient client) {
      return client;
   }

}
