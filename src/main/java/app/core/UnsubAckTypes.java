package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class UnsubAckTypes {

    /**
     * Always returns the UNSUBACK message type and ignores the argument.
     */
    public static final Mqtt5MessageType getType(UnsubAck unsubAck) {
        return Mqtt5MessageType.UNSUBACK;
    }

}
