/*
 * Decodes the variable part of an MQTT 5 PUBACK packet from a ByteBuf into a PubAckImpl. It reads
 * a two-byte packet identifier, then an optional reason code, then an optional property block that
 * may hold only reason strings and user properties. A body that is too short, an unknown reason
 * code or an unexpected property raises MqttDecoderException. The decoder keeps no state, so it is
 * injected as one shared instance.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.mqtt.mqtt5.message.publish.puback.Mqtt5PubAckReasonCode;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class PubAckDecoder implements MqttDecoder {
    @Inject
    public PubAckDecoder() {
    }

    @Override
    public PubAckImpl decode(int i, ByteBuf byteBuf, ClientRestrictions clientRestrictions) throws MqttDecoderException {
        // The fixed-header flags in i must equal 0 for this packet type.
        FixedHeaderValidator.checkFixedHeaderFlags(0, i);
        // The two-byte packet identifier must be present, so a one-byte body throws. Example:
        // bytes 00 05 with nothing after them give identifier 5, the default reason code and no
        // properties.
        if (byteBuf.readableBytes() < 2) {
            throw FixedHeaderValidator.remainingLengthTooShort();
        }
        int unsignedShort = byteBuf.readUnsignedShort();
        Mqtt5PubAckReasonCode mqtt5PubAckReasonCode = PubAckImpl.DEFAULT_REASON_CODE;
        EncodedString reasonString = null;
        ImmutableSeq.Builder<UserProperty> userProperties = null;
        if (byteBuf.isReadable()) {
            // A third byte is the reason code; a value with no matching Mqtt5PubAckReasonCode
            // throws.
            Mqtt5PubAckReasonCode fromCode = Mqtt5PubAckReasonCode.fromCode(byteBuf.readUnsignedByte());
            if (fromCode == null) {
                throw Mqtt5DecoderUtil.wrongReasonCode();
            }
            if (byteBuf.isReadable()) {
                // Any bytes after the reason code start the property block. Its declared length is
                // checked first, then the loop reads properties until the buffer is empty.
                Mqtt5DecoderUtil.checkPropertyLength(byteBuf);
                while (byteBuf.isReadable()) {
                    int propertyId = Mqtt5DecoderUtil.decodePropertyId(byteBuf);
                    // 0x1F: reason string, 0x26: user property
                    if (propertyId == 31) {
                        // Each helper receives the value built so far and returns the updated one,
                        // so user properties build up in a single list.
                        reasonString = Mqtt5DecoderUtil.decodeReasonString(reasonString, byteBuf, clientRestrictions);
                    } else if (propertyId == 38) {
                        userProperties = Mqtt5DecoderUtil.decodeUserProperty(userProperties, byteBuf, clientRestrictions);
                    } else {
                        throw Mqtt5DecoderUtil.wrongProperty(propertyId);
                    }
                }
            }
            // The parsed code replaces the default only after the whole property block has decoded
            // without error.
            mqtt5PubAckReasonCode = fromCode;
        }
        return new PubAckImpl(unsignedShort, mqtt5PubAckReasonCode, reasonString, Mqtt5Restrictions.build(userProperties));
    }
}
