/*
 * A task scheduler that defers each schedule request to an injected executor, handing it one
 * object built from this scheduler, the task, the listener and the triggering event. The store,
 * metrics, dispatcher and clock collaborators are kept in fields and are reachable from that work
 * through the scheduler reference.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.inject.Inject;

public final class ExecutorScheduler implements TaskScheduler {
    /**
     * The logger is named after TaskRuntime rather than this class, so its records are filed under
     * that name.
     */
    public static final Logger LOGGER = Logger.getLogger(TaskRuntime.class.getName());

    public final MetricsStore metrics;

    public final EventStore options;

    public final Executor executor;

    public final Scheduler3 dispatcher;

    public final ValueLookup2 clockProvider;

    @Inject
    public ExecutorScheduler(
            Executor executor, ValueLookup2 clockProvider,
            Scheduler3 dispatcher,
            EventStore options,
            MetricsStore metrics) {
        this.executor = executor;
        this.clockProvider = clockProvider;
        this.dispatcher = dispatcher;
        this.options = options;
        this.metrics = metrics;
    }

    // The scheduling work runs on the injected executor.
    @Override
    public void schedule(ScheduledTask task, TaskEvent timeUnitAmount, TaskCallback listener) {
        // If the executor rejects the work, its exception reaches the caller of schedule.
        executor.execute(new io.sentry.android.core.H(this, task, listener, timeUnitAmount, 4));
    }
}
