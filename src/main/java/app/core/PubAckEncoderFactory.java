/*
 * Singleton MQTT 3 encoder for PUBACK packets. The shared packet-identifier encoder does the body,
 * and this class only supplies the fixed-header type byte.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class PubAckEncoderFactory extends PacketEncoders.PacketIdentifierEncoder<PubAckImpl> {

    /**
     * The MQTT packet type sits in the upper four bits of the first header byte. PUBACK's code 4
     * becomes 4 << 4 = 64, with all flag bits zero.
     */
    public static final int PUBACK_TYPE_FLAGS = Mqtt3MessageType.PUBACK.getCode() << 4;

    @Inject
    public PubAckEncoderFactory() {}

    @Override
    public final int packetType() {
        return PUBACK_TYPE_FLAGS;
    }
}
