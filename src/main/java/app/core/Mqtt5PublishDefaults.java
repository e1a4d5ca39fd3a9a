package app.core;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class Mqtt5PublishDefaults {

    static {
        // reading the default makes sure the publish type is initialized
        MqttQos defaultQos = WillPublish.DEFAULT_QOS;
    }

    /**
     * Ignores its argument, even null, and always returns PUBLISH.
     */
    public static Mqtt5MessageType getType(WillPublish publish) {
        return Mqtt5MessageType.PUBLISH;
    }

    public static PublishBuilder2 newPublishBuilder() {
        // A new builder is created on each call.
        return new Mqtt5PublishBuilders.PublishBuilder();
    }
}
