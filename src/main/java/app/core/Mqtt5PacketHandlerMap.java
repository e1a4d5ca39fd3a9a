/*
 * Singleton table of MQTT 5 decoders, filled once when the object is injected. Each decoder is
 * stored in the inherited decoders array at the slot given by its message type's getCode(), so a
 * lookup by the type code of an incoming packet reaches the matching decoder. Types not assigned
 * here, such as CONNECT or SUBSCRIBE, keep whatever MessageDecoders puts in their slots.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class Mqtt5PacketHandlerMap extends MessageDecoders {
    @Inject
    public Mqtt5PacketHandlerMap(
            final ConnAckDecoder connAckDecoder,
            final PublishDecoder publishDecoder,
            final PubAckDecoder pubAckDecoder,
            final PubRecDecoder pubRecDecoder,
            final PubRelDecoder pubRelDecoder,
            final PubCompDecoder pubCompDecoder,
            final SubAckDecoder subAckDecoder,
            final UnsubAckDecoder unsubAckDecoder,
            final PingRespDecoder pingRespDecoder,
            final DisconnectDecoder disconnectDecoder,
            final AuthDecoder authDecoder
    ) {
        // The slot indices come straight from the type codes, so the array that MessageDecoders
        // allocates must be longer than the largest code stored here, which is AUTH's.
        decoders[Mqtt5MessageType.CONNACK.getCode()] = connAckDecoder;
        decoders[Mqtt5MessageType.PUBLISH.getCode()] = publishDecoder;
        decoders[Mqtt5MessageType.PUBACK.getCode()] = pubAckDecoder;
        decoders[Mqtt5MessageType.PUBREC.getCode()] = pubRecDecoder;
        decoders[Mqtt5MessageType.PUBREL.getCode()] = pubRelDecoder;
        decoders[Mqtt5MessageType.PUBCOMP.getCode()] = pubCompDecoder;
        decoders[Mqtt5MessageType.SUBACK.getCode()] = subAckDecoder;
        decoders[Mqtt5MessageType.UNSUBACK.getCode()] = unsubAckDecoder;
        decoders[Mqtt5MessageType.PINGRESP.getCode()] = pingRespDecoder;
        decoders[Mqtt5MessageType.DISCONNECT.getCode()] = disconnectDecoder;
        decoders[Mqtt5MessageType.AUTH.getCode()] = authDecoder;
    }
}
