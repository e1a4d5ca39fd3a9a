package app.core;

/**
 * Runs Runnable tasks now or after a delay in milliseconds, with cancellation.
 */
public interface RunnableScheduler {
    void cancel(Runnable task);
    void cancelAll();
    void post(Runnable task);
    void post(Runnable task, long delayMs);
}
