package app.core;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5Message;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

/** MQTT Packet. */
public interface MqttPacket extends Mqtt5Message {

    /**
     * Returns the MQTT 5 message type of this packet; each nested interface redeclares this same
     * signature.
     */
    @Override
    Mqtt5MessageType getType();

    /** MQTT Packet that contains a packet identifier. */
    interface WithPacketIdentifier extends MqttPacket {

        @Override
        Mqtt5MessageType getType();

        /** Returns the packet identifier of this MQTT Packet. */
        int getPacketIdentifier();
    }

    /** MQTT Packet that contains user properties. */
    interface WithUserProperties extends MqttPacket {

        @Override
        Mqtt5MessageType getType();

        /** Returns the user properties of this MQTT Packet. */
        MqttUserPropertiesImpl getUserProperties();
    }

}
