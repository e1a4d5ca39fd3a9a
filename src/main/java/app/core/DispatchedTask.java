/*
 * Runnable base for coroutine dispatch carrying a submission time and a TaskContext, whose task
 * mode getMode reports. The no-argument constructor uses time 0 and the non-blocking context.
 */
package app.core;


import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;
public abstract class DispatchedTask implements Runnable {

    public long submissionTime;

    public TaskContext taskContext;

    public final int getMode$kotlinx_coroutines_core() {
        return this.taskContext.getTaskMode();
    }

    public DispatchedTask(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public DispatchedTask() {
        this(0, TasksKt.NonBlockingContext);
    }
}
