/*
 * Reports SUBACK as the message type for any subscribe-acknowledgement properties, whatever the
 * argument holds.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class SubAckMessageType {
    public static Mqtt5MessageType toMessageType(SubAckProperties subAckProperties) {
        return Mqtt5MessageType.SUBACK;
    }
}
