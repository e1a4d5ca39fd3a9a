/*
 * Self-typed builder for credentials; each setter returns C, so calls chain on the concrete
 * builder.
 */
package app.core;

import java.nio.ByteBuffer;

public interface AuthBuilder<C extends AuthBuilder<C>> {
  C username(String username);

  C username(MqttBinaryData username);

  C password(byte[] password);

  C password(ByteBuffer password);
}
