package app.core;

import java.util.Optional;

import java.nio.ByteBuffer;

/**
 * Exposes a method and optional data.
 */
public interface MethodDataProvider {
	
	MqttBinaryData getMethod();
	
	/**
	 * Data may be absent, unlike the method.
	 */
	Optional<ByteBuffer> getData();
}
