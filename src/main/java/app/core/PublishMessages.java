package app.core;

import com.hivemq.client.internal.mqtt.message.publish.mqtt3.Mqtt3PublishViewBuilder;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3PublishBuilder;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

/** Static helpers for {@link Mqtt3Publish}s. */
public final class PublishMessages {

    static {
        // reading the default QoS initialises the publish type
        MqttQos qos = Mqtt3Publish.DEFAULT_QOS;
    }

    /** @return the type of the message. */
    public static Mqtt3MessageType messageType(final Mqtt3Publish publish) {
        // Every publish reports PUBLISH; the argument is never inspected.
        return Mqtt3MessageType.PUBLISH;
    }

    /** @return the default builder for a {@link Mqtt3Publish}. */
    public static Mqtt3PublishBuilder newBuilder() {
        // Each call returns a new builder.
        return new Mqtt3PublishViewBuilder.Default();
    }
}
