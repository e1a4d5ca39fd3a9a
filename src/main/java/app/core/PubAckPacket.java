/*
 * Describes a read-only MQTT 5 publish acknowledgement: its message type, reason code, optional
 * reason string and user properties.
 */
package app.core;



import java9.util.Optional;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5Message;
import com.hivemq.client.mqtt.mqtt5.datatypes.Mqtt5UserProperties;
import com.hivemq.client.mqtt.datatypes.MqttUtf8String;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.puback.Mqtt5PubAckReasonCode;

public interface PubAckPacket extends Mqtt5Message {

    @Override
    Mqtt5MessageType getType();

    Mqtt5PubAckReasonCode getReasonCode();

    /**
     * Empty when the acknowledgement carries no reason string.
     */
    Optional<MqttUtf8String> getReasonString();

    Mqtt5UserProperties getUserProperties();
}
