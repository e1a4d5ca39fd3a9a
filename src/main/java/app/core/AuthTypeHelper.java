package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class AuthTypeHelper {
  /**
   * Always returns AUTH whatever the argument, including null.
   */
  public static Mqtt5MessageType authType(final AuthSuccess authSuccess) {
    return Mqtt5MessageType.AUTH;
  }
}
