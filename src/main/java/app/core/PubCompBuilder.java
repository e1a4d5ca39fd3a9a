package app.core;

import com.hivemq.client.mqtt.mqtt5.message.publish.pubcomp.Mqtt5PubCompReasonCode;

public interface PubCompBuilder {

    Mqtt5PubCompReasonCode getReasonCode();

    /**
     * The reason string can be set from text or from binary data; both return the builder for
     * chaining.
     */
    PubCompBuilder reasonString(String reasonString);

    PubCompBuilder reasonString(MqttBinaryData reasonString);

    PubCompBuilder userProperties(UserProperties userProperties);

    /**
     * Opens a nested user properties builder that returns to this builder when applied.
     */
    UserPropertiesBuilderBase.UserPropertiesApplier<? extends PubCompBuilder> userProperties();

}
