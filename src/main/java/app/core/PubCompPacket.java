package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubcomp.Mqtt5PubCompReasonCode;

/**
 * MQTT 5 PUBCOMP packet.
 */
public interface PubCompPacket extends Mqtt5Packet {

    /**
     * Returns the reason code.
     *
     * @return The reason code.
     */
    Mqtt5PubCompReasonCode getReasonCode();

    /**
     * Redeclared from Mqtt5Packet so the packet type is part of this interface's own contract.
     */
    @Override
    Mqtt5MessageType getType();

    /**
     * Returns the optional reason string.
     *
     * @return The reason string.
     */
    OptionalValue<MqttText> getReasonString();

    /**
     * Returns the user properties.
     *
     * @return The user properties.
     */
    UserProperties getUserProperties();

}
