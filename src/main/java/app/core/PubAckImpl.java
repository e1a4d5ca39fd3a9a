/*
 * MQTT 5 PUBACK message whose packet identifier, reason code and extra fields are held by the
 * shared reason-message base class; equality, hashing and part of the string form are delegated to
 * that base.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.puback.Mqtt5PubAckReasonCode;

public final class PubAckImpl extends MqttMessageBase.Reason.Default.Base<Mqtt5PubAckReasonCode>
        implements PubAckPacket {
    /**
     * SUCCESS is exposed as the default reason code; the constructor still takes whatever code it
     * is given.
     */
    public static final Mqtt5PubAckReasonCode DEFAULT_REASON_CODE = Mqtt5PubAckReasonCode.SUCCESS;

    public PubAckImpl(
            final int packetIdentifier, final Mqtt5PubAckReasonCode reasonCode,
            final Mqtt5MethodField method,
            final Mqtt5Restrictions restrictions) {
        super(packetIdentifier, reasonCode, method, restrictions);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this rejects every object that is not exactly a PubAckImpl before
        // the field comparison.
        if (!(o instanceof PubAckImpl)) {
            return false;
        }
        final PubAckImpl that = (PubAckImpl) o;
        return isEqualTo(that);
    }

    @Override
    public Mqtt5MessageType getType() {
        return PubAckTypes.pubAckMessageType(this);
    }

    @Override
    public int hashCode() {
        return computeHashCode();
    }

    @Override
    public String toString() {
        return "MqttPubAck{" +
                "reasonCode=" + getReasonCode() + StringHelper.prepend(", ", attributesString()) + "}";
    }
}
