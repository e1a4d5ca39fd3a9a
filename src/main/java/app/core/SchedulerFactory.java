package app.core;

public final class SchedulerFactory {
    // Reading the default scheduler initialises it together with this class.
    static {
        Scheduler defaultScheduler = ExecutorDefaults.DEFAULT_APPLICATION_SCHEDULER;
    }

    /**
     * Returns a fresh Default config on every call. Nothing is shared between callers.
     */
    public static SchedulerConfig createScheduler() {
        return new SchedulerConfigs.Default();
    }
}
