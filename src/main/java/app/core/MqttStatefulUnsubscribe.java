/*
 * Unsubscribe message bound to a packet id and acknowledged with MqttUnsubscribeAck. toString
 * shows only the id, for example MqttStatefulUnsubscribe{7}.
 */
package app.core;

public final class MqttStatefulUnsubscribe extends MqttStatefulMessage.MessageBase<MqttUnsubscribeAck> {

    @Override
    public String toString() {
        return "MqttStatefulUnsubscribe{" + getPacketId() + "}";
    }

    public MqttStatefulUnsubscribe(MqttMessageBase messageBase, int packetId) {
        super(messageBase, packetId);
    }
}
