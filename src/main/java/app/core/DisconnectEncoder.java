package app.core;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DisconnectEncoder extends Encoder {
    // A disconnect packet is always the same two bytes, so one shared buffer is duplicated per use.
    public static final ByteBuf disconnectPacket;

    static {
        ByteBuf alloc = PacketBufferAllocator.DEFAULT.ioBuffer(2);
        // The message type code sits in the upper four bits of the first byte.
        ByteBuf writeByte = alloc.writeByte(Mqtt3MessageType.DISCONNECT.getCode() << 4);
        // Second byte is a remaining length of 0, as the packet has no body.
        ByteBuf writeByte2 = writeByte.writeByte(0);
        disconnectPacket = writeByte2;
    }

    @Inject
    public DisconnectEncoder() {
    }

    @Override
    public final ByteBuf encode(EncodableMessage message, MessageContext context) {
        DisconnectPacket disconnect = (DisconnectPacket) message;
        // The message's contents are ignored; each call gets a retained duplicate, so no single
        // write consumes the shared buffer.
        return disconnectPacket.retainedDuplicate();
    }
}
