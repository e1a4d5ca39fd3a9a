/*
 * MQTT 3 message whose type getter narrows the inherited return type to Mqtt3MessageType.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

public interface Mqtt3Message extends MessageTypeProvider {

    @Override
    Mqtt3MessageType getType();
}
