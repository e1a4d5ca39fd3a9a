package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubcomp.Mqtt5PubCompReasonCode;

/**
 * Represents an MQTT 5 PUBCOMP message that carries a packet identifier and a PUBCOMP reason code.
 * Its message type comes from Mqtt5MessageTypeResolver. Equality requires the other object to be
 * an MqttPubCompImpl with the same content. The hash and string form come from the base class
 * helpers.
 */
public final class MqttPubCompImpl extends ReasonCodeMessageBase.WithReason.WithCode.ReasonCodeMessageImpl<Mqtt5PubCompReasonCode> implements MqttPubComp {

    /**
     * SUCCESS is the reason code callers can use when a PUBCOMP reports no error.
     */
    public static final Mqtt5PubCompReasonCode DEFAULT_REASON_CODE = Mqtt5PubCompReasonCode.SUCCESS;

    public MqttPubCompImpl(
            int packetIdentifier, Mqtt5PubCompReasonCode reasonCode, Mqtt5MethodField methodField, Mqtt5Restrictions restrictions) {
        super(packetIdentifier, reasonCode, methodField, restrictions);
    }

    @Override
    public Mqtt5MessageType getType() {
        return Mqtt5MessageTypeResolver.messageType(this);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // A null or a message of any other type fails this test. Because the class is final, only
        // MqttPubCompImpl instances reach the content comparison.
        if (!(o instanceof MqttPubCompImpl)) {
            return false;
        }
        return isSameContent((MqttPubCompImpl) o);
    }

    @Override
    public int hashCode() {
        return computeHashCode();
    }

    @Override
    public String toString() {
        return "MqttPubComp{" +
                "reasonCode=" + getReasonCode() +
                StringUtil.prepend(", ", otherFields()) +
                "}";
    }

}
