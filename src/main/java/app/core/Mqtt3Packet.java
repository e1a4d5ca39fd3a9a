/*
 * MQTT 3 message whose getType returns the Mqtt3MessageType.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3Message;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

public interface Mqtt3Packet extends Mqtt3Message {
    @Override
    Mqtt3MessageType getType();
}
