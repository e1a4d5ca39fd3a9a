/*
 * Read-only view of an MQTT 3 subscribe acknowledgement: its list of return codes and its message
 * type.
 */
package app.core;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt3.message.subscribe.suback.Mqtt3SubAckReturnCode;

import java.util.List;

public interface Mqtt3SubAck extends MessageTypeProvider {
    List<Mqtt3SubAckReturnCode> getReturnCodes();

    @Override
    Mqtt3MessageType getType();
}
