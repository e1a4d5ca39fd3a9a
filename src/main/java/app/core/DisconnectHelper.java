/*
 * Turns a client-side close or disconnect request into a ConnectionContext user event fired
 * through the channel pipeline, with the source always CLIENT. The close overloads carry either
 * the given Throwable or a new ConnectionClosedException. The disconnect overloads build a
 * DISCONNECT message with a reason code and reason string and wrap it in an
 * Mqtt5DisconnectException.
 */
package app.core;

import com.hivemq.client.mqtt.exceptions.ConnectionClosedException;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;
import com.hivemq.client.mqtt.mqtt5.exceptions.Mqtt5DisconnectException;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

public final class DisconnectHelper {
    private DisconnectHelper() {
    }

    public static void fireDisconnectEvent(Channel2 channel2, Throwable th, MqttDisconnectSource mqttDisconnectSource) {
        // Nothing here acts on the channel directly. The event is handed to the pipeline for its
        // handlers to process.
        channel2.pipeline().fireUserEventTriggered_2(new ConnectionContext(th, mqttDisconnectSource));
    }

    public static void close(Channel2 channel2, Throwable th) {
        fireDisconnectEvent(channel2, th, MqttDisconnectSource.CLIENT);
    }

    public static void disconnect(Channel2 channel2, Mqtt5DisconnectReasonCode mqtt5DisconnectReasonCode, Throwable th) {
        // The reason string is th.getMessage(), which is null for a throwable built without a
        // message. The throwable is also passed into the exception.
        DisconnectBuilder.Default builder = new DisconnectBuilder.Default().reasonCode(mqtt5DisconnectReasonCode).reasonString(th.getMessage());
        fireDisconnectEvent(channel2, new Mqtt5DisconnectException(builder.build(), th), MqttDisconnectSource.CLIENT);
    }

    public static void close(Channel2 channel2, String string) {
        fireDisconnectEvent(channel2, new ConnectionClosedException(string), MqttDisconnectSource.CLIENT);
    }

    public static void disconnect(Channel2 channel2, Mqtt5DisconnectReasonCode mqtt5DisconnectReasonCode, String string) {
        DisconnectBuilder.Default builder = new DisconnectBuilder.Default().reasonCode(mqtt5DisconnectReasonCode).reasonString(string);
        // The same string serves as the DISCONNECT reason string and is passed to the exception as
        // well.
        fireDisconnectEvent(channel2, new Mqtt5DisconnectException(builder.build(), string), MqttDisconnectSource.CLIENT);
    }
}
