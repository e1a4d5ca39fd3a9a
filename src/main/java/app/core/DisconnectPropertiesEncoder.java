/*
 * Measures and writes the optional properties of an MQTT DISCONNECT packet, the session expiry
 * interval and the server reference, for the shared reason-code packet encoder.
 * encodedPropertyLength and encodeProperties must agree: each property is counted under the same
 * condition that decides whether it is written, and -1 is passed to the writer as the interval's
 * absent value.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DisconnectPropertiesEncoder extends PacketEncoder2.ReasonPacketEncoder.ReasonCodePacketEncoder {
    /**
     * The packet type code is shifted into the upper four bits of the fixed header's first byte,
     * which leaves the low flag bits zero.
     */
    public static final int headerFlags = Mqtt5MessageType.DISCONNECT.getCode() << 4;

    @Inject
    public DisconnectPropertiesEncoder() {
    }

    @Override
    public final int encodedPropertyLength(MqttMessageBase.WithReason.WithCode disconnect) {
        final DisconnectPacket disconnectPacket = (DisconnectPacket) disconnect;
        int length = 0;
        final long sessionExpiryInterval = disconnectPacket.getRawSessionExpiryInterval();
        // -1 means no interval; a present interval costs 5 bytes, one identifier byte plus a
        // four-byte integer.
        if (sessionExpiryInterval != -1L) {
            length += 5;
        }
        final Mqtt5MethodField serverReference = disconnectPacket.getRawServerReference();
        if (serverReference != null) {
            // One byte for the property identifier plus the reference's own encoded length.
            length += 1 + serverReference.encodedLength();
        }
        return length;
    }

    @Override
    public final void encodeProperties(MqttMessageBase.WithReason.WithCode disconnect, ByteBuf out) {
        final DisconnectPacket disconnectPacket = (DisconnectPacket) disconnect;
        // 17 is the session expiry interval property identifier
        FieldWriter.writeIfChanged(17,
                disconnectPacket.getRawSessionExpiryInterval(), -1L, out);
        final Mqtt5MethodField serverReference = disconnectPacket.getRawServerReference();
        if (serverReference != null) {
            // 28 is the server reference property identifier
            out.writeByte(28);
            serverReference.encode(out);
        }
    }

    @Override
    public final int packetType() {return headerFlags;}

    @Override
    public final ErrorCode defaultReasonCode() {return Mqtt5DisconnectHolder.DEFAULT_REASON_CODE;}
}
