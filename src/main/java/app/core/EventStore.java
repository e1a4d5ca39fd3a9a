/*
 * Stores events for each ScheduledTask, loads them in batches, and records per-batch success or
 * failure plus the task's next call time. Calls belong off the main thread, and callers should
 * close it.
 */
package app.core;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

@WorkerThread
public interface EventStore extends Closeable {
    int cleanUp();

    long getNextCallTime(ScheduledTask task);

    boolean hasPendingEventsFor(ScheduledTask task);

    Iterable<ScheduledTask> loadActiveContexts();

    Iterable<PersistedEvent> loadBatch(ScheduledTask task);

    @Nullable
    PersistedEvent persist(ScheduledTask task, EventInternal event);

    void recordFailure(Iterable<PersistedEvent> events);

    void recordNextCallTime(ScheduledTask task, long timestamp);

    void recordSuccess(Iterable<PersistedEvent> events);
}
