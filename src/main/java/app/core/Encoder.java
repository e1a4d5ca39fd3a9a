package app.core;

public abstract class Encoder<M extends MqttPacket> {
	/**
	 * Subclasses serialize one packet type M into a ByteBuf using the given context.
	 */
	public abstract ByteBuf encode(M packet, MessageContext context);
}
