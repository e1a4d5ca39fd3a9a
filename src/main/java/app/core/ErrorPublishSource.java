/*
 * Pairs an MQTT 3 publish message with an optional error.
 */
package app.core;

import java9.util.Optional;

public interface ErrorPublishSource {
    Optional<Throwable> getError();
    com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish getPublish();
}
