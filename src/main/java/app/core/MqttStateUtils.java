package app.core;

import com.hivemq.client.internal.mqtt.MqttRxClientBuilderBase;
import com.hivemq.client.mqtt.MqttClientBuilder;

import com.hivemq.client.mqtt.MqttClientState;

public final class MqttStateUtils {
	public static MqttClientState getClientState(com.hivemq.client.mqtt.MqttClient holder) {
		// Reads the state from the client config on every call; it is not cached.
		return holder.getConfig().getState();
	}

	/**
	 * Creates a default MQTT client builder.
	 *
	 * @return A new MQTT client builder
	 */
	public static MqttClientBuilder createDefault() {
		// Returns a new factory on each call.
		return new MqttRxClientBuilderBase.Choose();
	}
}
