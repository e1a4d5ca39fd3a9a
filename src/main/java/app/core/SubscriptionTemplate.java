package app.core;

import com.hivemq.client.mqtt.datatypes.MqttQos;

public interface SubscriptionTemplate {
    /**
     * EXACTLY_ONCE is the highest MQTT delivery guarantee.
     */
    MqttQos DEFAULT_QOS = MqttQos.EXACTLY_ONCE;
    Topic3 getTopicFilter();
    MqttQos getQos();
    SubscribeStageBuilder extend();
}
