/*
 * Singleton registry that puts one handler per MQTT 5 packet type into the inherited slots array,
 * using each type's numeric code as the index. Dagger builds it with all eleven handlers injected
 * at once.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class MqttPacketHandlerRegistry extends SlotRegistry {

    @Inject
    public MqttPacketHandlerRegistry(
            ConnectPacketEncoder _connect,
            PublishPacketEncoder _publish,
            PubAckDefaults _puback,
            PubRecPacketEncoder _pubrec,
            ReplayBuffer2 _pubrel,
            PubCompPacketEncoder _pubcomp,
            SubscribePacketEncoder _subsrcibe,
            UnsubscribePacketEncoder _unsubscribe,
            PingReqPacketEncoder _pingreq,
            DisconnectPropertiesEncoder _disconnect,
            Mqtt5AuthEncoder _auth) {
        // CONNACK, SUBACK, UNSUBACK and PINGRESP get no entry here, so their slots keep whatever
        // SlotRegistry put there.
        slots[Mqtt5MessageType.CONNECT.getCode()] = _connect;
        slots[Mqtt5MessageType.PUBLISH.getCode()] = _publish;
        slots[Mqtt5MessageType.PUBACK.getCode()] = _puback;
        slots[Mqtt5MessageType.PUBREC.getCode()] = _pubrec;
        slots[Mqtt5MessageType.PUBREL.getCode()] = _pubrel;
        slots[Mqtt5MessageType.PUBCOMP.getCode()] = _pubcomp;
        slots[Mqtt5MessageType.SUBSCRIBE.getCode()] = _subsrcibe;
        slots[Mqtt5MessageType.UNSUBSCRIBE.getCode()] = _unsubscribe;
        slots[Mqtt5MessageType.PINGREQ.getCode()] = _pingreq;
        slots[Mqtt5MessageType.DISCONNECT.getCode()] = _disconnect;
        slots[Mqtt5MessageType.AUTH.getCode()] = _auth;
    }

}
