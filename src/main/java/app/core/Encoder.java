/*
 * Base contract for turning an MQTT packet into a Netty ByteBuf, given an encoder context.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.encoder.MqttEncoderContext;

import io.netty.buffer.ByteBuf;

public abstract class Encoder<M extends MqttPacket> {
	public abstract ByteBuf encode(M packet, MqttEncoderContext context);
}
