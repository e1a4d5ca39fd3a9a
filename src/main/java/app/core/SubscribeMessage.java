package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import java.util.List;

/**
 * The MQTT 5 SUBSCRIBE message (from the client) to request new subscriptions to topics.
 */
public interface SubscribeMessage extends Mqtt5Packet {
	@Override
	Mqtt5MessageType getType();

	/**
	 * @return the list of {@link Topic3}s to subscribe.
	 */
	List<? extends Topic3> getTopicFilters();

	UserProperties getUserProperties();

	/**
	 * Returns a builder for deriving a new SUBSCRIBE message from this one.
	 */
	SubscribeBuilder.FinalSubscribeBuilder extend();
}
