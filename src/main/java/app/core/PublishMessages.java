package app.core;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

/** Static helpers for {@link PublishMessage}s. */
public final class PublishMessages {

    static {
        // reading the default QoS initialises the publish type
        MqttQos qos = PublishMessage.DEFAULT_QOS;
    }

    /** @return the type of the message. */
    public static Mqtt3MessageType messageType(final PublishMessage publish) {
        // Every publish reports PUBLISH; the argument is never inspected.
        return Mqtt3MessageType.PUBLISH;
    }

    /** @return the default builder for a {@link PublishMessage}. */
    public static PublishBuilder newBuilder() {
        // Each call returns a new builder.
        return new PublishViewBuilder.Default();
    }
}
