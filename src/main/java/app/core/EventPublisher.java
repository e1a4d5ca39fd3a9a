/*
 * Single-method contract that accepts an Event2 of any type argument for publishing.
 */
package app.core;

public interface EventPublisher {
    void publish(Event2<?> event);
}
