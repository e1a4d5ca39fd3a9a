package app.core;

import com.hivemq.client.mqtt.MqttClientState;

/**
 * Static pass-throughs over client data. identity returns its argument unchanged.
 */
public final class MqttStates {
   public static ClientConfig getSession(MqttClientData client) {
      return MqttClientAccess.getConfig(client);
   }

   public static MqttClientState getClientState(MqttClientData client) {
      return MqttStateUtils.getClientState(client);
   }

   public static MqttClientData identity(MqttClientData client) {
      return client;
   }

}
