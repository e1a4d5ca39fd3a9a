/*
 * Delivers event messages either at once or after a given delay.
 */
package app.core;

public interface EventScheduler<T> {
    void schedule(EventMessage<T> event, ScheduleDelay delay);

    void send(EventMessage<T> event);
}
