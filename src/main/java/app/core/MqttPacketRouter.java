/*
 * Singleton dispatch table for MQTT 3 packets that fills the inherited handlers array with one
 * injected decoder per incoming message type.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class MqttPacketRouter extends MqttPacketHandlerArray {

    @Inject
    public MqttPacketRouter(
            ConnAckDecoder connAckPacketRouter,
            PublishDecoder publishPacketRouter,
            MqttPacketIdDecoder pubAckPacketRouter,
            PacketIdDecoder2 pubRecPacketRouter,
            PubRelDecoder pubRelPacketRouter,
            PacketIdDecoder pubCompPacketRouter,
            SubAckDecoder subAckPacketRouter,
            UnsubAckDecoder unsubAckPacketRouter,
            PingRespDecoder pingRespPacketRouter
    ) {
        // Each slot index is the type's Mqtt3MessageType code, so a lookup by a received packet's
        // code reaches its decoder. The array must be longer than the largest code used here, or
        // construction throws ArrayIndexOutOfBoundsException. Types not assigned below are left
        // untouched by this constructor.
        handlers[Mqtt3MessageType.CONNACK.getCode()] = connAckPacketRouter;
        handlers[Mqtt3MessageType.PUBLISH.getCode()] = publishPacketRouter;
        handlers[Mqtt3MessageType.PUBACK.getCode()] = pubAckPacketRouter;
        handlers[Mqtt3MessageType.PUBREC.getCode()] = pubRecPacketRouter;
        handlers[Mqtt3MessageType.PUBREL.getCode()] = pubRelPacketRouter;
        handlers[Mqtt3MessageType.PUBCOMP.getCode()] = pubCompPacketRouter;
        handlers[Mqtt3MessageType.SUBACK.getCode()] = subAckPacketRouter;
        handlers[Mqtt3MessageType.UNSUBACK.getCode()] = unsubAckPacketRouter;
        handlers[Mqtt3MessageType.PINGRESP.getCode()] = pingRespPacketRouter;
    }
}
