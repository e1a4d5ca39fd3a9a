/*
 * Reports PUBREC as the type of any MQTT 5 message, whatever argument is passed in.
 */
package app.core;


import com.hivemq.client.mqtt.mqtt5.message.Mqtt5Message;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class Mqtt5PubRecType {
    public static Mqtt5MessageType typeOf(Mqtt5Message mqtt5Message) {
        return Mqtt5MessageType.PUBREC;
    }
}
