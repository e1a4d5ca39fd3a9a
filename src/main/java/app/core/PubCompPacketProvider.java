/*
 * Singleton encoder for PUBCOMP packets. packetType returns the message type code shifted into the
 * upper four bits of the header byte, with no flag bits set.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class PubCompPacketProvider extends PacketEncoder.PacketIdentifierEncoder<MqttPubCompImpl> {
    @Inject
    public PubCompPacketProvider() {

    }

    @Override
    public final int packetType() {
        return pubCompFlags;
    }


    public static final int pubCompFlags = Mqtt3MessageType.PUBCOMP.getCode() << 4;
}
