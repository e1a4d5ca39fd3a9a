package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.puback.Mqtt5PubAckReasonCode;

public interface PubAckPacket extends Mqtt5Message {

    @Override
    Mqtt5MessageType getType();

    Mqtt5PubAckReasonCode getReasonCode();

    /**
     * An absent reason string is an empty Optional, never null.
     */
    Optional<MqttUtf8String> getReasonString();

    Mqtt5UserProperties getUserProperties();
}
