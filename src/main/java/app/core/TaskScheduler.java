/*
 * Contract for scheduling a task with a handler and task options.
 */
package app.core;

public interface TaskScheduler {

  void schedule(u12 scheduledTask, nX handler, E12 taskOptions);
}
