/*
 * Represents the MQTT 3 PUBCOMP message as one shared instance with no fields. delegate() builds
 * the internal PUBCOMP for a packet identifier with a SUCCESS reason code, no reason string and no
 * user properties.
 */
package app.core;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.publish.pubcomp.MqttPubComp;
import com.hivemq.client.mqtt.mqtt3.message.publish.pubcomp.Mqtt3PubComp;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubcomp.Mqtt5PubCompReasonCode;

public final class MqttPubCompMessage implements Mqtt3PubComp {

    public static final MqttPubCompMessage INSTANCE = new MqttPubCompMessage();

    public static MqttPubComp delegate(final int packetIdentifier) {
        return new MqttPubComp(packetIdentifier, Mqtt5PubCompReasonCode.SUCCESS, null, MqttUserPropertiesImpl.NO_USER_PROPERTIES);
    }

    /**
     * Private, so INSTANCE stays the only object, which lets equals() compare by identity alone.
     */
    private MqttPubCompMessage() {
    }

    @Override
    public boolean equals(final Object obj) {
        return this == obj;
    }

    @Override
    public int hashCode() {
        // Every call returns the same constant, the PUBCOMP ordinal, which agrees with identity
        // equality on a single instance.
        return Mqtt3MessageType.PUBCOMP.ordinal();
    }

    @Override
    public Mqtt3MessageType getType() {
        return Mqtt3PubComp.super.getType();
    }

    @Override
    public String toString() {
        return "MqttPubComp{}";
    }
}
