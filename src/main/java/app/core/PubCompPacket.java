package app.core;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import com.hivemq.client.mqtt.mqtt5.datatypes.Mqtt5UserProperties;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5Message;
import java.util.Optional;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubcomp.Mqtt5PubCompReasonCode;

/**
 * MQTT 5 PUBCOMP packet.
 */
public interface PubCompPacket extends Mqtt5Message {

    /**
     * Returns the reason code.
     *
     * @return The reason code.
     */
    Mqtt5PubCompReasonCode getReasonCode();

    /**
     * Redeclared from Mqtt5Message so the packet type is part of this interface's own contract.
     */
    @Override
    Mqtt5MessageType getType();

    /**
     * Returns the optional reason string.
     *
     * @return The reason string.
     */
    Optional<MqttUtf8String> getReasonString();

    /**
     * Returns the user properties.
     *
     * @return The user properties.
     */
    Mqtt5UserProperties getUserProperties();

}
