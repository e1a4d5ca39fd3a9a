/*
 * Singleton MQTT 3 DISCONNECT message, paired with a static MQTT 5 MqttDisconnect built with the
 * normal-disconnection reason code and no user properties. The private constructor leaves INSTANCE
 * as the only object, which is why equality can be identity.
 */
package app.core;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.disconnect.MqttDisconnect;
import com.hivemq.client.mqtt.mqtt3.message.disconnect.Mqtt3Disconnect;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

public final class DisconnectMessage implements Mqtt3Disconnect {
    public static final MqttDisconnect DELEGATE = new MqttDisconnect(Mqtt5DisconnectReasonCode.NORMAL_DISCONNECTION, -1L, null, null, MqttUserPropertiesImpl.NO_USER_PROPERTIES);

    public static final DisconnectMessage INSTANCE = new DisconnectMessage();

    private DisconnectMessage() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final Mqtt3MessageType getType() {
        // Takes the message type from the interface's default method instead of hard-coding it.
        return Mqtt3Disconnect.super.getType();
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with identity equality because only one instance exists.
        return Mqtt3MessageType.DISCONNECT.ordinal();
    }

    @Override
    public final String toString() {
        return "MqttDisconnect{}";
    }
}
