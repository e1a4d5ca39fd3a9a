/*
 * Decodes the variable part of an MQTT 5 PUBREL packet into an MqttPubRelImpl. It checks the
 * fixed-header flags, reads the two-byte packet identifier, then an optional reason code, then
 * optional properties. Each later part is read only if bytes remain. For example, the body bytes
 * 0x01 0x02 give packet identifier 258 with the default reason code, no reason string and no user
 * properties.
 */
package app.core;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class MqttPubRelDecoder implements MqttDecoder {
   @Inject
   public MqttPubRelDecoder() {
   }

   @Override
   public MqttPubRelImpl decode(int flags, ByteBuf in, ClientRestrictions context) throws MqttDecoderException {
      // PUBREL requires the fixed-header flags to equal 2; any other value makes the helper throw
      // before the body is touched.
      FixedHeaderValidator.checkFixedHeaderFlags(2, flags);
      // The packet identifier alone takes two bytes, so a shorter body cannot be valid.
      if (in.readableBytes() < 2) {
         throw FixedHeaderValidator.remainingLengthTooShort();
      } else {
         int packetIdentifier = in.readUnsignedShort();
         Mqtt5PubRelReasonCode reasonCode = MqttPubRelImpl.DEFAULT_REASON_CODE;

         Mqtt5MethodField reasonString;
         ImmutableList.Builder<UserProperty> userProperties = null;
         Mqtt5PubRelReasonCode reasonCode1;
         int propertyIdentifier;
         // A body of exactly two bytes ends here, keeping DEFAULT_REASON_CODE and no properties.
         if (!in.isReadable()) {
            reasonString = null;
         } else {
            reasonCode1 = Mqtt5PubRelReasonCode.fromCode(in.readUnsignedByte());
            // fromCode returns null for a byte outside the PUBREL reason codes, and that aborts
            // decoding.
            if (reasonCode1 == null) {
               throw MessageDecoderUtil.wrongReasonCode();
            } else {
               reasonCode = reasonCode1;
               // A reason code with nothing after it means no property block.
               if (!in.isReadable()) {
                  reasonString = null;
               } else {
                  MessageDecoderUtil.decodePropertyLength(in);
                  reasonString = null;

                  // 31 carries the reason string, 38 a user property; anything else is rejected
                  while(in.isReadable()) {
                     propertyIdentifier = MessageDecoderUtil.decodePropertyIdentifier(in);
                     switch(propertyIdentifier) {
                     case 31:
                        // The reason string decoded so far is passed in together with the buffer
                        // and client restrictions.
                        reasonString = MessageDecoderUtil.decodeReasonString(reasonString, in, context);
                        break;
                     case 38:
                        userProperties = MessageDecoderUtil.decodeUserProperty(userProperties, in, context);
                        break;
                     default:
                        throw MessageDecoderUtil.wrongProperty(propertyIdentifier);
                     }
                  }

                  reasonCode1 = reasonCode;
               }
            }

            reasonCode = reasonCode1;
         }

         reasonCode1 = reasonCode;
         Mqtt5UserProperties userProperties1 = Mqtt5UserProperties.build(userProperties);
         return new MqttPubRelImpl(packetIdentifier, reasonCode1, reasonString, userProperties1);
      }
   }
}
