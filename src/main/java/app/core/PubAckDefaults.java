/*
 * Supplies the fixed PUBACK encoding settings, the fixed-header flags and the default reason code,
 * for the inherited packet-identifier encoder.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class PubAckDefaults extends MessageEncoder.WithReasonCode.WithDefaultCode.PacketIdentifierEncoder {

    /**
     * The packet type sits in the fixed header's upper four bits, so PUBACK's type code 4 becomes
     * 0x40.
     */
    public static final int PUBACK_FLAGS = Mqtt5MessageType.PUBACK.getCode() << 4;

    @Inject
    public PubAckDefaults() {}

    @Override
    public final int getFlags() {
        return PUBACK_FLAGS;
    }

    @Override
    public final ErrorCode getDefaultReasonCode() {
        return MqttPubAckImpl.DEFAULT_REASON_CODE;
    }
}
