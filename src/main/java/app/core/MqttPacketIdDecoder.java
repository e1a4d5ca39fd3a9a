/*
 * Singleton decoder that turns a packet holding only an identifier into a PubAckImpl. The header
 * flags must be 0 and the remaining length is checked against 2, then two bytes give an unsigned
 * id from 0 to 65535.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class MqttPacketIdDecoder implements MqttDecoder {
    @Inject
    public MqttPacketIdDecoder() {
    }

    @Override // app.core.MqttDecoder
    public PubAckImpl decode(int fixedHeaderFlags, ByteBuf message, ClientRestrictions clientRestrictions) throws MqttDecoderException {
        FixedHeaderValidator.checkFixedHeaderFlags(0, fixedHeaderFlags);
        FixedHeaderValidator.checkRemainingLength(2, message.readableBytes());
        return PubAckFactory.delegate(message.readUnsignedShort());
    }
}
