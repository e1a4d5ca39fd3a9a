/*
 * Returns Mqtt3MessageType.SUBACK for any argument without reading it.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

public final class MessageTypeMapper {
   public MessageTypeMapper() {
   }

   public static Mqtt3MessageType toSubackType(Mqtt3SubAck subAck) {
      return Mqtt3MessageType.SUBACK;
   }
}
