package app.core;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttTopicImplBuilder;
import com.hivemq.client.mqtt.datatypes.MqttTopic;
import com.hivemq.client.mqtt.datatypes.MqttTopicBuilder;

public final class TopicFactory {

    public static MqttTopic createTopic(String topicName) {
        // There are no checks here, and the name goes straight to MqttTopicImpl.of.
        return MqttTopicImpl.of(topicName);
    }

    public static MqttTopicBuilder newDefaultAction() {
        return new MqttTopicImplBuilder.Default();
    }
}
