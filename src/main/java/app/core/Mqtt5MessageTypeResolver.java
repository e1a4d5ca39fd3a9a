/*
 * Resolves every PUBCOMP packet to Mqtt5MessageType.PUBCOMP, and the packet itself is never read.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class Mqtt5MessageTypeResolver {
    public static Mqtt5MessageType messageType(final PubCompPacket packet) {
        return Mqtt5MessageType.PUBCOMP;
    }
}
