/*
 * MQTT 5 PUBREL message carrying a packet id, a reason code and the shared fields of its
 * reason-message base class. equals and hashCode both delegate to the base class's field
 * comparison, so two instances with equal fields are equal. toString prints the reason code
 * followed by the remaining attributes.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

public final class MqttPubRelImpl extends MqttMessageBase.ReasonMessage.CodeMessage.PacketIdMessage<Mqtt5PubRelReasonCode> implements PubCompMessage {
    /**
     * SUCCESS reason code, exposed for callers building a PUBREL without an error.
     */
    public static final Mqtt5PubRelReasonCode DEFAULT_REASON_CODE = Mqtt5PubRelReasonCode.SUCCESS;

    public MqttPubRelImpl(int i, Mqtt5PubRelReasonCode mqtt5PubRelReasonCode, Mqtt5MethodField mqtt5MethodField, Mqtt5Restrictions mqtt5Restrictions) {
        super(i, mqtt5PubRelReasonCode, mqtt5MethodField, mqtt5Restrictions);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check accepts exactly MqttPubRelImpl instances.
        if (!(obj instanceof MqttPubRelImpl)) {
            return false;
        }
        return baseEquals((MqttPubRelImpl) obj);
    }

    @Override
    public final Mqtt5MessageType getType() {
        return PubCompMessageDefaults.getType(this);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return baseHashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MqttPubRel{reasonCode=" + String.valueOf(getReasonCode()) + StringUtils2.prepend(", ", attributesString()) + "}";
    }
}
