package app.core;

import com.hivemq.client.mqtt.datatypes.MqttQos;

public final class SubscribeBuilderFactory {
    static {
        // Reading this field runs SubscriptionTemplate's static initialisation when this class
        // loads.
        MqttQos qos = SubscriptionTemplate.DEFAULT_QOS;
    }

    public static SubscribeStageBuilder newSubscribeBuilder() {
        return new SubscribeBuilders.Builder();
    }
}
