/*
 * Read-only view of an MQTT 5 SUBACK message that exposes its reason codes, an optional reason
 * string held as MqttBinaryData, its message type and its user properties.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.datatypes.Mqtt5UserProperties;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5Message;
import java.util.Optional;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode;

import java.util.List;

public interface SubAckProperties extends Mqtt5Message {
    List<Mqtt5SubAckReasonCode> getReasonCodes();

    Optional<MqttBinaryData> getReasonString();

    @Override
    Mqtt5MessageType getType();

    Mqtt5UserProperties getUserProperties();
}
