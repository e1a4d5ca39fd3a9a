/*
 * Builder contract for a PUBCOMP packet. It reads the reason code and sets a reason string, as
 * text or binary data, and user properties, either whole or through a nested builder.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.datatypes.Mqtt5UserProperties;
import com.hivemq.client.mqtt.mqtt5.datatypes.Mqtt5UserPropertiesBuilder;

import com.hivemq.client.mqtt.mqtt5.message.publish.pubcomp.Mqtt5PubCompReasonCode;

public interface PubCompBuilder {

    Mqtt5PubCompReasonCode getReasonCode();

    PubCompBuilder reasonString(String reasonString);

    PubCompBuilder reasonString(MqttBinaryData reasonString);

    PubCompBuilder userProperties(Mqtt5UserProperties userProperties);

    Mqtt5UserPropertiesBuilder.Nested<? extends PubCompBuilder> userProperties();

}
