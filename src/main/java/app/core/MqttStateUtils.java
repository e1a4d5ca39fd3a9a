package app.core;

import com.hivemq.client.mqtt.MqttClientState;

public final class MqttStateUtils {
	public static MqttClientState getClientState(MqttServerDefaults holder) {
		// Reads the state from the client config on every call; it is not cached.
		return holder.getClientConfig().getState();
	}

	/**
	 * Creates a default MQTT client builder.
	 *
	 * @return A new MQTT client builder
	 */
	public static ClientBuilder createDefault() {
		// Returns a new factory on each call.
		return new MqttSessionFactory.Factory();
	}
}
