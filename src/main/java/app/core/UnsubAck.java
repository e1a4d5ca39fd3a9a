/*
 * Read-only view of an MQTT 5 UNSUBACK message: its list of reason codes, an optional reason
 * string as binary data, its user properties and its message type.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.datatypes.Mqtt5UserProperties;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5Message;
import java.util.Optional;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.unsubscribe.unsuback.Mqtt5UnsubAckReasonCode;

import java.util.List;

public interface UnsubAck extends Mqtt5Message {

    List<Mqtt5UnsubAckReasonCode> getReasonCodes();

    @Override
    Mqtt5MessageType getType();

    Mqtt5UserProperties getUserProperties();

    Optional<MqttBinaryData> getReasonString();

}
