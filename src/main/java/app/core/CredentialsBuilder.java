/*
 * Declares a self-typed builder, where C is the concrete builder, so each username or password
 * call returns C for chaining; the base adds password from a ByteBuffer or byte array.
 */
package app.core;

import java.nio.ByteBuffer;

public interface CredentialsBuilder<C extends CredentialsBuilder.CredentialsBuilderBase<C>> {
   C username(String username);

   C username(MqttBinaryData username);

   interface CredentialsBuilderBase<C extends CredentialsBuilderBase<C>> extends CredentialsBuilder<C> {
      @Override
      C username(String username);

      @Override
      C username(MqttBinaryData username);

      C password(ByteBuffer password);

      C password(byte[] password);
   }
}
