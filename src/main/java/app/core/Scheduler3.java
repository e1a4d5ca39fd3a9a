/*
 * Contract for scheduling a ScheduledTask under an integer id, with an overload that also takes an
 * executeImmediately flag.
 */
package app.core;

public interface Scheduler3 {

    void schedule(ScheduledTask task, int scheduledTaskId);

    void schedule(ScheduledTask task, int scheduledTaskId, boolean executeImmediately);
}
