/*
 * Work unit run inside a SynchronizationGuard critical section that asks the uploader's
 * WorkScheduler to schedule the transport context again.
 */
package app.core;

public final class ScheduleRetryTask implements SynchronizationGuard.CriticalSection {
    public final Uploader owner;
    public final TransportContext task;
    public final int delay;

    public ScheduleRetryTask(Uploader uploader, TransportContext task, int i) {
        owner = uploader;
        this.task = task;
        delay = i;
    }

    @Override public final Object execute() {
        // Passes the stored count plus one, so a stored 2 is scheduled with 3.
        owner.workScheduler.schedule(task, delay + 1);
        // The critical section produces no value, so null is returned.
        return null;
    }
}
