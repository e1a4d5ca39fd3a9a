/*
 * Base for MQTT packet encoders. encode asks the subclass for the body length and derives the full
 * packet length from it. It rejects packets larger than the context's maximum, then allocates an
 * exact-size buffer for encodeBody to fill. PacketIdentifierEncoder handles four-byte packets that
 * hold a type byte, a remaining length of 2 and a 16-bit packet identifier.
 */
package app.core;

public abstract class PacketEncoder<M extends MqttPacket> extends Encoder<M> {

    public abstract static class PacketIdentifierEncoder<M extends MqttPacket.WithPacketIdentifier> extends Encoder {

        public abstract int packetType();

        @Override
        public final ByteBuf encode(MqttPacket mqttPacket, MessageContext messageContext) {
            MqttPacket.WithPacketIdentifier m = (MqttPacket.WithPacketIdentifier) mqttPacket;
            if (4 > messageContext.getMaximumPacketSize()) {
                throw PacketLengths.maximumPacketSizeExceeded(m, 4, messageContext.getMaximumPacketSize());
            }
            // The capacity equals the four bytes written, so the buffer is exactly full on return.
            ByteBuf ioBuffer = messageContext.getAllocator().ioBuffer(4, 4);
            ioBuffer.writeByte(packetType());
            ioBuffer.writeByte(2);
            ioBuffer.writeShort(m.getPacketIdentifier());
            return ioBuffer;
        }
    }

    public abstract void encodeBody(M m, ByteBuf byteBuf, int i);

    public abstract int encodedBodyLength(M m);

    @Override
    public final ByteBuf encode(M m, MessageContext messageContext) {
        int encodedBodyLength = encodedBodyLength(m);
        int encodedPacketLength = PacketLengths.encodedPacketLength(encodedBodyLength);
        // The size check runs before allocation, so an oversized packet throws without allocating
        // a buffer.
        if (encodedPacketLength > messageContext.getMaximumPacketSize()) {
            throw PacketLengths.maximumPacketSizeExceeded(m, encodedPacketLength, messageContext.getMaximumPacketSize());
        }
        return allocateAndEncode(m, messageContext, encodedPacketLength, encodedBodyLength);
    }

    public ByteBuf allocateAndEncode(M m, MessageContext messageContext, int i, int i2) {
        ByteBuf ioBuffer = messageContext.getAllocator().ioBuffer(i, i);
        // encodeBody receives the body length while the buffer is sized for the whole packet;
        // nothing else writes here, so the subclass must write the header as well as the body.
        encodeBody(m, ioBuffer, i2);
        return ioBuffer;
    }
}
