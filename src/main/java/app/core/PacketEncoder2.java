/*
 * Encodes MQTT packets that carry user properties and keeps them within the peer's maximum packet
 * size. encode2 measures the lengths, and while the packet is too big it asks reduceLength for a
 * smaller property length one step at a time, failing once no step is left. allocateAndEncode
 * sizes the buffer exactly, and encodeBody uses the final step to decide which optional properties
 * to leave out.
 */
package app.core;

public abstract class PacketEncoder2<M extends MqttPacket.WithUserProperties> extends Encoder<M> {

    @Override
    public final ByteBuf encode2(final M packet, final MessageContext context) {

        // bodyLength is the property length and headerLength covers the fields before it. Only the
        // property length shrinks in the loop.
        final int maximumPacketSize = context.getMaximumPacketSize();

        final int bodyLength = bodyLength(packet);
        final int headerLength = headerLength(packet);
        int reducedBodyLength = bodyLength;
        int encodedLength = encodedLength2(packet, reducedBodyLength) + headerLength;
        int encodedPacketLength = MqttEncoderUtil.encodedPacketLength(encodedLength);

        int i = 0;
        // Step i starts at 1 inside the loop, so a packet that already fits is encoded with step 0
        // and all its properties. A negative result from reduceLength means no further reduction
        // exists, and the size error reports the last computed size.
        while (encodedPacketLength > maximumPacketSize) {
            i++;

            reducedBodyLength = reduceLength(packet, reducedBodyLength, i);
            if (reducedBodyLength < 0) {
                throw MqttEncoderUtil.maximumPacketSizeExceeded(packet, encodedPacketLength, maximumPacketSize);
            }

            encodedLength = encodedLength2(packet, reducedBodyLength) + headerLength;
            encodedPacketLength = MqttEncoderUtil.encodedPacketLength(encodedLength);
        }

        return allocateAndEncode(packet, context, encodedPacketLength, encodedLength, reducedBodyLength, i);
    }

    public ByteBuf allocateAndEncode(
            final M packet, final MessageContext context,
            final int encodedPacketLength, final int encodedLength, final int bodyLength, final int reduction) {

        // Initial and maximum capacity are both encodedPacketLength, so the buffer is sized to
        // exactly the length computed in encode2.
        final ByteBuf out = context.getAllocator().ioBuffer(encodedPacketLength, encodedPacketLength);
        encodeBody(packet, out, encodedLength, bodyLength, reduction);
        return out;
    }

    public abstract int headerLength(M packet);

    /**
     * Base reduction: step 1 drops the user properties, and any later step returns -1. For
     * example, a property length of 40 with 25 bytes of user properties becomes 15 at step 1.
     */
    public int reduceLength(final M packet, final int bodyLength, final int reduction) {
        switch (reduction) {
            case 0:
                return bodyLength;
            case 1:
                return bodyLength - packet.getUserProperties().encodedLength();
            default:
                return -1;
        }
    }

    public int encodedLength2(final M packet, final int bodyLength) {
        return MqttEncoderUtil.encodedLengthWithHeader(bodyLength);
    }

    public abstract int bodyLength(M packet);

    public abstract void encodeBody(
            M packet, ByteBuf out,
            final int encodedLength, final int bodyLength, final int reduction);

    public abstract static class ReasonPacketEncoder<M extends MqttMessageBase.WithReason> extends PacketEncoder2<M> {

        /**
         * Steps remove properties cumulatively. Step 1 drops the reason string with its one
         * identifier byte, step 2 also drops the user properties, and step 3 gives -1. Example: a
         * property length of 30 with a reason string of encoded length 9 and 20 bytes of user
         * properties gives 20 after step 1 and 0 after step 2.
         */
        public static int reduceReasonLength(final MqttMessageBase.WithReason packet, final int bodyLength, final int reduction) {
            switch (reduction) {
                case 0:
                    return bodyLength;
                case 1: {
                    final Mqtt5MethodField reasonString = packet.getRawReasonString();
                    return bodyLength - (reasonString == null ? 0 : reasonString.encodedLength() + 1);
                }
                case 2:
                    return bodyLength - packet.getUserProperties().encodedLength();
                default:
                    return -1;
            }
        }

        @Override
        public int reduceLength(final M packet, final int bodyLength, final int reduction) {
            return reduceReasonLength(packet, bodyLength, reduction);
        }

        public abstract static class ReasonCodePacketEncoder<M extends MqttMessageBase.WithReason.WithReasonCode<R>, R extends ErrorCode>
                extends ReasonPacketEncoder<M> {

            @Override
            public int headerLength(final M packet) {
                return 1 + fixedBodyLength(packet);
            }

            public int fixedBodyLength(final M packet) {
                return 0;
            }

            @Override
            public int bodyLength(final M packet) {

                final Mqtt5MethodField reasonString = packet.getRawReasonString();
                final int basePropertyLength =
                        (reasonString == null ? 0 : reasonString.encodedLength() + 1) + packet.getUserProperties().encodedLength();
                return basePropertyLength + extraPropertiesLength(packet);
            }

            public int extraPropertiesLength(final M packet) {
                return 0;
            }

            @Override
            public int encodedLength2(final M packet, final int bodyLength) {
                // With no properties, the property-length field is omitted. A default reason code
                // returns -1, which cancels the reason-code byte counted in headerLength; a
                // non-default code returns 0, so only that byte stays. Example with a packet
                // identifier: a headerLength of 3 gives a remaining length of 2 or 3.
                return (bodyLength == 0) ? ((packet.getReasonCode() == defaultReasonCode()) ? -1 : 0) :
                        super.encodedLength2(packet, bodyLength);
            }

            public abstract R defaultReasonCode();

            @Override
            public final void encodeBody(
                    final M packet, final ByteBuf out,
                    final int encodedLength, final int bodyLength, final int reduction) {

                out.writeByte(packetType());

                Mqtt5VarIntCodec.encode(encodedLength, out);

                encodeLeadingFields(packet, out);

                final ErrorCode reasonCode = packet.getReasonCode();
                // Mirrors encodedLength2: with no properties, the reason code is written only when
                // it differs from the default, and no property length follows.
                if (bodyLength == 0) {
                    if (reasonCode != defaultReasonCode()) {
                        out.writeByte(reasonCode.getCode());
                    }
                } else {
                    out.writeByte(reasonCode.getCode());

                    Mqtt5VarIntCodec.encode(bodyLength, out);

                    encodeExtraFields(packet, out);

                    // Step 0 keeps the reason string behind the 0x1F byte, the +1 counted in its
                    // length, and steps 0 and 1 keep the user properties, matching what
                    // reduceReasonLength subtracted. Extra fields are written at every step, since
                    // no step subtracts their length.
                    if (reduction == 0) {
                        final Mqtt5MethodField reasonString = packet.getRawReasonString();
                        if (reasonString != null) {
                            out.writeByte(0x1F);
                            reasonString.encode(out);
                        }
                    }
                    if (reduction <= 1) {
                        packet.getUserProperties().encode(out);
                    }
                }
            }

            public abstract int packetType();

            public void encodeLeadingFields(final M packet, final ByteBuf out) {
            }

            public void encodeExtraFields(final M packet, final ByteBuf out) {
            }

            public abstract static class PacketIdentifierEncoder<M extends MqttMessageBase.WithReason.WithReasonCode.WithPacketId<R>, R extends ErrorCode>
                    extends ReasonCodePacketEncoder<M, R> {

                @Override
                public final int fixedBodyLength(final M packet) {
                    // Two bytes for the packet identifier written by encodeLeadingFields, which
                    // makes headerLength 3.
                    return 2;
                }

                // Property length without the extra properties of the parent encoder.
                @Override
                public final int bodyLength(final M packet) {
                    final Mqtt5MethodField reasonString = packet.getRawReasonString();
                    final int reasonStringLength = reasonString == null ? 0 : reasonString.encodedLength() + 1;
                    return packet.getUserProperties().encodedLength() + reasonStringLength;
                }

                @Override
                public final void encodeLeadingFields(final M packet, final ByteBuf out) {
                    out.writeShort(packet.getPacketIdentifier());
                }
            }
        }
    }
}
