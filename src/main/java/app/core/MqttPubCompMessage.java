package app.core;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubcomp.Mqtt5PubCompReasonCode;

public final class MqttPubCompMessage implements MqttMessage {

    /**
     * Only instance; the constructor is private, so identity equality below matches value
     * equality.
     */
    public static final MqttPubCompMessage INSTANCE = new MqttPubCompMessage();

    public static MqttPubCompImpl delegate(final int packetIdentifier) {
        // Builds a PubComp with SUCCESS, no reason string and no user properties for the given
        // packet identifier.
        return new MqttPubCompImpl(packetIdentifier, Mqtt5PubCompReasonCode.SUCCESS, null, UserPropertiesInput.NO_USER_PROPERTIES);
    }

    private MqttPubCompMessage() {
    }

    @Override
    public boolean equals(final Object obj) {
        return this == obj;
    }

    @Override
    public int hashCode() {
        // Constant hash is consistent with equals, since only one instance exists.
        return Mqtt3MessageType.PUBCOMP.ordinal();
    }

    @Override
    public Mqtt3MessageType getType() {
        return MessageTypes.getType(this);
    }

    @Override
    public String toString() {
        return "MqttPubComp{}";
    }
}
