/*
 * Lets implementers report their Mqtt3MessageType through a single getType() accessor.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

public interface MessageTypeProvider {
    Mqtt3MessageType getType();
}
