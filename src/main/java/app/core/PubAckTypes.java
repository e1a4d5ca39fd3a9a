package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class PubAckTypes {
    /**
     * Returns the MQTT 5 message type of a PUBACK message.
     *
     * @param message PUBACK message
     * @return the PUBACK message type
     */
    public static Mqtt5MessageType pubAckMessageType(final PubAckPacket message) {
        // Always PUBACK. The message argument is never read and may be null.
        return Mqtt5MessageType.PUBACK;
    }
}
