/*
 * Static helpers for MQTT 5 publish messages that report the constant PUBLISH type and create
 * builders from the HiveMQ client's internal default builder class.
 */
package app.core;

import com.hivemq.client.internal.mqtt.message.publish.MqttPublishBuilder;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PublishBuilder;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class Mqtt5PublishDefaults {

    static {
        // reading the default makes sure the publish type is initialized
        MqttQos defaultQos = Mqtt5Publish.DEFAULT_QOS;
    }

    /**
     * The publish argument is not read, so the result is constant.
     */
    public static Mqtt5MessageType getType(Mqtt5Publish publish) {
        return Mqtt5MessageType.PUBLISH;
    }

    public static Mqtt5PublishBuilder newPublishBuilder() {
        return new MqttPublishBuilder.Default();
    }
}
