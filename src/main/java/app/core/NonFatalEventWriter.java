/*
 * Runnable that records one non-fatal exception with the crash report controller. run writes
 * nothing while the controller's active session has its enabled flag set; otherwise it persists
 * the throwable and thread under the current session id, or logs a warning when there is none.
 */
package app.core;

public final class NonFatalEventWriter implements Runnable {
    public final CrashReportController controller;
    public final long timestampMillis;
    public final Throwable throwable;
    public final Thread thread;

    public NonFatalEventWriter(CrashReportController controller, long timestampMillis, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        ActiveSession session = this.controller.activeSession;
        // A null activeSession also lets the write go ahead.
        if (session == null || !session.enabled.get()) {
            // Integer division truncates to whole seconds, e.g. 12345 ms becomes 12.
            long secondsSinceEpoch = this.timestampMillis / 1000;
            String currentSessionId = this.controller.getSessionId();
            if (currentSessionId == null) {
                LoggerProvider.getLogger().w("Tried to write a non-fatal exception while no session was open.");
            } else {
                this.controller.eventPersister.persistNonFatalEvent(this.throwable, this.thread, currentSessionId, secondsSinceEpoch);
            }
        }
    }
}
