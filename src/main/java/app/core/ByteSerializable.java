/*
 * Extends MqttBinaryData with a server-permission query and restates two of its methods as
 * overrides.
 */
package app.core;

import java.nio.ByteBuffer;

public interface ByteSerializable extends MqttBinaryData {

    @Override
    boolean containsShouldNotCharacters();

    boolean mustBeAllowedByServer();

    @Override
    ByteBuffer toByteBuffer();
}
