// Stands in for the app's real-time event source (the MQTT side of the REST backend, which can't
// be had here): LocalBackend hands each event it raises to this publisher, and the test/start side
// forwards it to a real MQTT broker.
package backend;

/** Sink for the events LocalBackend raises; topic is the driver's events topic from the config. */
public interface EventPublisher {
    void publish(String topic, String json);
}
