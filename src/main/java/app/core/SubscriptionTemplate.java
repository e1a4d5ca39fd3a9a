/*
 * Describes an MQTT 3 subscription by topic filter and QoS, offers an exactly-once constant as the
 * default QoS, and can turn it into a complete subscription builder.
 */
package app.core;

import com.hivemq.client.mqtt.datatypes.MqttTopicFilter;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3SubscriptionBuilder;

import com.hivemq.client.mqtt.datatypes.MqttQos;

public interface SubscriptionTemplate {
    MqttQos DEFAULT_QOS = MqttQos.EXACTLY_ONCE;
    MqttTopicFilter getTopicFilter();
    MqttQos getQos();
    Mqtt3SubscriptionBuilder.Complete extend();
}
