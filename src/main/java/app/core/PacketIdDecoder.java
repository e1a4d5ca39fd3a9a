package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class PacketIdDecoder implements MqttMessageDecoder {

    @Inject
    public PacketIdDecoder() {}

    /**
     * Reserved flag bits must be 0, and the remaining length is checked against 2. The identifier
     * is read as an unsigned big-endian short, 0 to 65535.
     */
    @Override
    public AckMessage decode(final int reservedBits, final ByteBuf in, final MqttDecoderContext context)
            throws MqttDecoderException {

        // check fixed header flags
        MqttMessageDecoderUtil.checkFixedHeaderFlags(0, reservedBits);

        // check remaining length
        MqttMessageDecoderUtil.checkRemainingLength(2, in.readableBytes());

        // the packet identifier is the whole remaining content
        return AckMessageView.delegate(in.readUnsignedShort());
    }
}
