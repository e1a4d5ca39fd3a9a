/*
 * Two static helpers for HiveMQ MQTT 5 publishes: one reports a publish's message type through
 * Mqtt5PublishDefaults, the other returns a fresh will-publish builder.
 */
package app.core;

import com.hivemq.client.internal.mqtt.message.publish.MqttPublishBuilder;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5WillPublishBuilder;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class Mqtt5Factories {


    public static Mqtt5MessageType toMessageType(Mqtt5Publish publish) {
        return Mqtt5PublishDefaults.getType(publish);
    }

    public static Mqtt5WillPublishBuilder newPacketFactory() {
        // A new WillDefault builder is made per call, so callers never share builder state.
        return new MqttPublishBuilder.WillDefault();
    }
}
