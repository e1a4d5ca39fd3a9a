package app.core;

import com.hivemq.client.mqtt.datatypes.MqttTopicFilter;
import com.hivemq.client.mqtt.mqtt5.datatypes.Mqtt5UserProperties;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5Message;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5SubscribeBuilder;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import java.util.List;

/**
 * The MQTT 5 SUBSCRIBE message (from the client) to request new subscriptions to topics.
 */
public interface SubscribeMessage extends Mqtt5Message {
	@Override
	Mqtt5MessageType getType();

	/**
	 * @return the list of {@link MqttTopicFilter}s to subscribe.
	 */
	List<? extends MqttTopicFilter> getTopicFilters();

	Mqtt5UserProperties getUserProperties();

	/**
	 * Returns a builder for deriving a new SUBSCRIBE message from this one.
	 */
	Mqtt5SubscribeBuilder.Complete extend();
}
