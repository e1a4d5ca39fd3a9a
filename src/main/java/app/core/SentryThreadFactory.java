/*
 * Turns a map of threads to stack traces into Sentry thread records for an event. The current
 * thread is always included, and threads are flagged as crashed according to the crashed-id list
 * and the ignoreCurrentThread setting. Stack frames are attached only when SentryOptions asks for
 * stack traces.
 */
package app.core;
import io.sentry.SentryStackTraceFactory;

import io.sentry.SentryOptions;
import io.sentry.protocol.SentryStackFrame;
import io.sentry.protocol.SentryStackTrace;
import io.sentry.protocol.SentryThread;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SentryThreadFactory {
    public final SentryOptions options;
    public final SentryStackTraceFactory stackTraceFactory;

    public SentryThreadFactory(SentryStackTraceFactory sentryStackTraceFactory, SentryOptions sentryOptions) {
        this.stackTraceFactory = io.sentry.util.Objects.requireNonNull(sentryStackTraceFactory, "The SentryStackTraceFactory is required.");
        this.options = io.sentry.util.Objects.requireNonNull(sentryOptions, "The SentryOptions is required");
    }

    /**
     * Returns null for an empty map, not an empty list. Otherwise it writes the current thread
     * into the caller's map when it is absent, so the map is changed.
     */
    public final ArrayList captureThreads(Map map, ArrayList crashedThreadIds, boolean ignoreCurrentThread) {
        Thread currentThread = Thread.currentThread();
        ArrayList result = null;
        if (!map.isEmpty()) {
            ArrayList threads = new ArrayList();
            if (!map.containsKey(currentThread)) {
                map.put(currentThread, currentThread.getStackTrace());
            }
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                boolean crashed = false;
                // The current thread is marked crashed unless ignoreCurrentThread is true. When
                // ignoreCurrentThread is true, it is treated like any other thread and marked
                // crashed only if its id is in crashedThreadIds. A null id list marks none of
                // those threads.
                if (((Thread) entry.getKey()) != currentThread || ignoreCurrentThread) {
                    if (crashedThreadIds != null && crashedThreadIds.contains(Long.valueOf(((Thread) entry.getKey()).getId()))) {
                        crashed = true;
                    }
                } else {
                    crashed = true;
                }
                StackTraceElement[] stackTraceElements = (StackTraceElement[]) entry.getValue();
                Thread thread = (Thread) entry.getKey();
                SentryThread sentryThread = new SentryThread();
                sentryThread.setName(thread.getName());
                sentryThread.setPriority(thread.getPriority());
                sentryThread.setId(Long.valueOf(thread.getId()));
                sentryThread.setDaemon(thread.isDaemon());
                sentryThread.setState(thread.getState().name());
                sentryThread.setCrashed(Boolean.valueOf(crashed));
                // Frames are built for every thread, even when the option below leaves them off
                // the record.
                List<SentryStackFrame> stackFrames = this.stackTraceFactory.getStackFrames(stackTraceElements, false);
                // The stack trace is attached only when the option is on and at least one frame
                // came back. It is marked as a snapshot because it was captured rather than taken
                // from an exception.
                if (this.options.isAttachStacktrace() && stackFrames != null && !stackFrames.isEmpty()) {
                    SentryStackTrace stackTrace = new SentryStackTrace(stackFrames);
                    stackTrace.setSnapshot(Boolean.TRUE);
                    sentryThread.setStacktrace(stackTrace);
                }
                threads.add(sentryThread);
            }
            result = threads;
        }
        return result;
    }
}
