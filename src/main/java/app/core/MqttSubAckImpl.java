/*
 * MQTT 5 SUBACK message built on the shared reason-code base. It reports its message type,
 * compares by user properties, reason string and reason codes, and renders those codes plus the
 * base properties as text.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode;

import java.util.Objects;

public final class MqttSubAckImpl extends ReasonCodeImpl<Mqtt5SubAckReasonCode> implements MqttSubAck {
    public MqttSubAckImpl(int i, ListCompat<Mqtt5SubAckReasonCode> listCompat, Mqtt5MethodField mqtt5MethodField, Mqtt5Restrictions listCompat2) {
        super(i, listCompat, mqtt5MethodField, listCompat2);
    }

    @Override
    public Mqtt5MessageType getType() {
        return SubAckMessageType.toMessageType(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MqttSubAckImpl)) {
            return false;
        }
        MqttSubAckImpl mqtt5GuavaSubAck = (MqttSubAckImpl) obj;
        // Only these three fields are compared; Objects.equals lets a null reasonString on either
        // side match another null.
        return this.userProperties.equals(mqtt5GuavaSubAck.userProperties) && Objects.equals(this.reasonString, mqtt5GuavaSubAck.reasonString) && this.reasonCodes.equals(mqtt5GuavaSubAck.reasonCodes);
    }

    @Override
    public int hashCode() {
        return computeHash();
    }

    @Override
    public String toString() {
        // The reason code list's own text comes first, then the result of StringUtils2.prepend on
        // ", " and the base property text, all wrapped in MqttSubAck{...}.
        String string = "reasonCodes=" + getReasonCodes() + StringUtils2.prepend(", ", super.propertiesString());
        return "MqttSubAck{" + string + "}";
    }
}
