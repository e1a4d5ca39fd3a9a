/*
 * Decodes an MQTT 3 SUBACK packet body. After checking the fixed-header flags, it reads a two-byte
 * packet identifier and treats every remaining byte as one subscription return code, then builds
 * the acknowledgement from them.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.suback.Mqtt3SubAckReturnCode;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SubAckDecoder implements MqttDecoder {

    @Inject
    public SubAckDecoder() {
    }

    @Override
    public MqttSubAckImpl decode(
        final int header, final ByteBuf in,
        final ClientRestrictions clientRestrictions) throws MqttDecoderException {

        MessageDecoderUtil.checkFixedHeaderFlags(0, header);

        // At least three bytes are needed, the identifier plus one return code; a 4-byte body, for
        // example, gives an identifier and two codes.
        if (in.readableBytes() < 3) {
            throw MessageDecoderUtil.remainingLengthTooShort();
        }

        final int packetIdentifier = in.readUnsignedShort();

        final int numberOfReturnCodes = in.readableBytes();

        final ListCompat.ReturnCodeBuilder builder = EmptyListOps.builder(numberOfReturnCodes);

        for (int i = 0; i < numberOfReturnCodes; i++) {
            final Mqtt3SubAckReturnCode returnCode = Mqtt3SubAckReturnCode.fromCode(in.readUnsignedByte());
            // fromCode returns null for a byte that is not a defined return code, and that aborts
            // the whole decode.
            if (returnCode == null) {
                throw new MqttDecoderException("wrong return code");
            }
            builder.add(returnCode);
        }


        return SubAckFactory.delegate(
            packetIdentifier,
            builder.build()
        );
    }

}
