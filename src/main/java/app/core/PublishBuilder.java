/*
 * Builder interface for publish messages that narrows the inherited topic setters to return the
 * options builder, and topic() to a nested topic builder. WillPublishBuilder adds payload, QoS and
 * retain setters with the same return type, and applyWillPublish returns a value of the type
 * parameter S.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttQos;

import java.nio.ByteBuffer;

public interface PublishBuilder<S> extends PublishOptions {
    @Override
    PublishOptions.Options topic(String topic);

    @Override
    PublishOptions.Options topic(Topic topic);

    @Override
    TopicBuilder.Nested topic();

    public static interface WillPublishBuilder<S> extends PublishBuilder, PublishOptions.Options {
        public S applyWillPublish();

        @Override
        PublishOptions.Options payload(ByteBuffer payload);

        @Override
        PublishOptions.Options payload(byte[] payload);

        @Override
        PublishOptions.Options qos(MqttQos qos);

        @Override
        PublishOptions.Options retain(boolean retain);

        @Override
        PublishOptions.Options topic(String topic);

        @Override
        PublishOptions.Options topic(Topic topic);

        @Override
        TopicBuilder.Nested topic();
    }
}
