/*
 * Describes a publish message that can act as a will, narrowing WillPublish's return types for
 * extend, asWill and the getters for topic, QoS, payload and properties. It adds the will-only
 * delay interval and extendAsWill, which returns a nested builder.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public interface PublishPacket extends WillPublish {
    /**
     * This zero value is the constant default for getDelayInterval.
     */
    public static final long DEFAULT_DELAY_INTERVAL = 0;

    @Override
    void acknowledge();

    @Override
    PublishPacket asWill();

    @Override
    PublishBuilderBase.Extended extend();

    WillPublishBuilderBase.Nested extendAsWill();

    @Override
    OptionalValue getContentType();

    @Override
    OptionalValue getCorrelationData();

    long getDelayInterval();

    @Override
    OptionalInterval getMessageExpiryInterval();

    @Override
    OptionalValue getPayload();

    /**
     * Unlike getPayload, which wraps the payload in an OptionalValue, this returns a raw byte
     * array.
     */
    @Override
    byte[] getPayloadAsBytes();

    @Override
    OptionalValue getPayloadFormatIndicator();

    @Override
    MqttQos getQos();

    @Override
    OptionalValue getResponseTopic();

    @Override
    TopicFilter getTopic();

    @Override
    Mqtt5MessageType getType();

    @Override
    UserProperties getUserProperties();

    @Override
    boolean isRetain();
}
