/*
 * Reports the MQTT 5 message type of an authentication packet, which is AUTH whatever packet is
 * passed in.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5Auth;

public final class AuthTypeHelper {
  public static Mqtt5MessageType authType(final Mqtt5Auth authSuccess) {
    return Mqtt5MessageType.AUTH;
  }
}
