/*
 * Supplies new MQTT 3 subscription builders, each the default view-builder implementation.
 */
package app.core;

import com.hivemq.client.internal.mqtt.message.subscribe.mqtt3.Mqtt3SubscriptionViewBuilder;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3SubscriptionBuilder;

import com.hivemq.client.mqtt.datatypes.MqttQos;

public final class SubscribeBuilderFactory {
    static {
        // Reading DEFAULT_QOS initializes SubscriptionTemplate when this class loads.
        MqttQos qos = SubscriptionTemplate.DEFAULT_QOS;
    }

    public static Mqtt3SubscriptionBuilder newSubscribeBuilder() {
        return new Mqtt3SubscriptionViewBuilder.Default();
    }
}
