/*
 * Callable that appends one timestamped message to the crash controller's log file, unless an
 * exception is currently being handled. It returns null, as a Void task must.
 */
package app.core;

import java.util.concurrent.Callable;

public final class LogWriteTask implements Callable<Void> {

    public final CrashReportController owner;
    public final long timestamp;
    public final String message;

    public LogWriteTask(CrashReportController controller, long timestamp, String message) {
        this.owner = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public Void call() throws Exception {
        CrashReportController controller = owner;
        ActiveSession session = controller.activeSession;
        // The write is skipped only when there is an active session whose handlingException flag
        // is set. With no session, messages are always written.
        if (session == null || !session.handlingException.get()) {
            long ts = timestamp;
            String msg = message;
            controller.logFileManager.writeToLog(ts, msg);
        }
        return null;
    }
}
