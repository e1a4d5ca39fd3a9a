/*
 * Writes an MQTT 5 AUTH packet as fixed header byte, remaining-length varint, reason code,
 * property-length varint, then properties. encodedBodyLength returns only the property block size,
 * which encodeBody receives as propertiesLength. The method property is always written, and
 * authentication data is written when present. The omittedProperties level decides whether the
 * reason string and user properties are included.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import java.nio.ByteBuffer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Encoder for AUTH packets.
 */
@Singleton
public final class Mqtt5AuthEncoder extends MessageEncoders.ReasonPacketEncoder {
	
	/**
	 * Puts the AUTH type code in the upper four bits and leaves the four flag bits zero.
	 */
	public final static int encodedHeader = Mqtt5MessageType.AUTH.getCode() << 4;
	
	@Inject
	public Mqtt5AuthEncoder() {}
	
	@Override
	public final void encodeBody(
		final PacketMessage.WithUserProperties message, final PacketBuffer out,
		final int bodyLength, final int propertiesLength, final int omittedProperties
	) {
		final AuthMessage authMessage = (AuthMessage)message;
		out.writeByte(encodedHeader);
		Mqtt5VarIntCodec.encode(bodyLength, out);
		out.writeByte(authMessage.getReasonCode().getCode());
		Mqtt5VarIntCodec.encode(propertiesLength, out);
		final Mqtt5MethodField method = authMessage.getMethod();
		// authentication method property
		out.writeByte(21);
		method.encode(out);
		final ByteBuffer rawData = authMessage.getRawData();
		// When there is no data, neither the identifier nor a length is written, matching
		// encodedBodyLength, which also skips it.
		if (rawData != null) {
			// authentication data property
			out.writeByte(22);
			ByteFieldCodec.encode(rawData, out);
		}
		// 0 writes everything; 1 drops the reason string; 2 or more also drops user properties.
		if(omittedProperties == 0) {
			final Mqtt5MethodField rawReasonString = authMessage.getRawReasonString();
			if (rawReasonString != null) {
				// reason string property
				out.writeByte(31);
				rawReasonString.encode(out);
			}
		}
		if (omittedProperties <= 1) {
			authMessage.getUserProperties().encode(out);
		}
	}
	
	@Override
	public final int encodedBodyLength(final PacketMessage.WithUserProperties message) {
		final AuthMessage authMessage = (AuthMessage)message;
		// The leading 1 is the method property's identifier byte. Each optional property adds its
		// own identifier byte plus its encoded length, for example a 4-byte data field adds 1 plus
		// ByteFieldCodec's length.
		int allPropertiesLength = 1 + authMessage.getMethod().encodedLength();
		final ByteBuffer rawData = authMessage.getRawData();
		if(rawData != null){
			allPropertiesLength += 1 + ByteFieldCodec.encodedLength(rawData);
		}
		final Mqtt5MethodField rawReasonString = authMessage.getRawReasonString();
		allPropertiesLength += rawReasonString == null ? 0 : 1 + rawReasonString.encodedLength();
		allPropertiesLength += authMessage.getUserProperties().encodedLength();
		return allPropertiesLength;
	}
	
	@Override
	public final int encodedHeaderLength(final PacketMessage.WithUserProperties message) {
		return 1;
	}
}
