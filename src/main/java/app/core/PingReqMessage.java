/*
 * A single MQTT 5 PINGREQ packet. It carries no fields and its constructor is private, so all code
 * shares INSTANCE, equality is identity and the hash is fixed.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt5.message.ping.Mqtt5PingReq;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class PingReqMessage implements MqttPacket, Mqtt5PingReq {
    public static final PingReqMessage INSTANCE;

    private PingReqMessage() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with identity equality, because only one instance exists.
        return Mqtt5MessageType.PINGREQ.ordinal();
    }

    @Override
    public String toString() {
        return "MqttPingReq{}";
    }

    @Override
    public Mqtt5MessageType getType() {
        // Uses the type defined by Mqtt5PingReq's default method.
        return Mqtt5PingReq.super.getType();
    }

    static {
        PingReqMessage instance = new PingReqMessage();
        INSTANCE = instance;
    }
}
