/*
 * Narrows the inherited message type to an MQTT 3 message type.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

public interface Mqtt3TypedMessage extends MessageTypeProvider {
    @Override
    Mqtt3MessageType getType();
}
