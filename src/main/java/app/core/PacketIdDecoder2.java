/*
 * Decodes an MQTT packet whose body is only a packet identifier: flags and length are checked
 * first, then the identifier is read and passed to DelegatingDecoder.delegate to build the result,
 * with one shared injected instance.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class PacketIdDecoder2 implements MqttDecoder {

    @Inject
    public PacketIdDecoder2() {
    }

    @Override
    public DecodedPacket decode(int flags, ByteBuf buffer, ClientRestrictions restrictions) throws MqttDecoderException {
        FixedHeaderValidator.checkFixedHeaderFlags(0, flags);
        // The body holds only a two-byte packet identifier
        FixedHeaderValidator.checkRemainingLength(2, buffer.readableBytes());
        int packetId = buffer.readUnsignedShort();
        return DelegatingDecoder.delegate(packetId);
    }
}
