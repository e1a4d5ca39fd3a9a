package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

public final class Mqtt5DisconnectDefaults {

    static {
        // reading the default makes sure the disconnect type is initialized
        Mqtt5DisconnectReasonCode defaultReasonCode = Mqtt5DisconnectHolder.DEFAULT_REASON_CODE;
    }

    /**
     * Ignores its argument, even null, and always returns DISCONNECT.
     */
    public static Mqtt5MessageType getType(Mqtt5DisconnectHolder disconnect) {
        return Mqtt5MessageType.DISCONNECT;
    }

    public static DisconnectBuilder newDisconnectBuilder() {
        // A new builder is created on each call.
        return new Mqtt5DisconnectBuilders.Mqtt5DisconnectBuilder();
    }
}
