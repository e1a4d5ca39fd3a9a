/*
 * Static helpers for MQTT 5 disconnect messages that report the fixed message type and hand out
 * new builders from the HiveMQ client's internal default builder class.
 */
package app.core;

import com.hivemq.client.internal.mqtt.message.disconnect.MqttDisconnectBuilder;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5Disconnect;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectBuilder;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

public final class Mqtt5DisconnectDefaults {

    static {
        // reading the default makes sure the disconnect type is initialized
        Mqtt5DisconnectReasonCode defaultReasonCode = Mqtt5Disconnect.DEFAULT_REASON_CODE;
    }

    /**
     * The argument is never read, so the result is always DISCONNECT.
     */
    public static Mqtt5MessageType getType(Mqtt5Disconnect disconnect) {
        return Mqtt5MessageType.DISCONNECT;
    }

    /**
     * Each call returns a separate builder.
     */
    public static Mqtt5DisconnectBuilder newDisconnectBuilder() {
        return new MqttDisconnectBuilder.Default();
    }
}
