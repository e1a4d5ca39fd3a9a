/*
 * A binary MQTT value that can be read as a ByteBuffer, compared with other values for ordering,
 * and checked with containsShouldNotCharacters.
 */
package app.core;

import java.nio.ByteBuffer;

public interface MqttBinaryData extends Comparable<MqttBinaryData> {
    ByteBuffer toByteBuffer();

    boolean containsShouldNotCharacters();
}
