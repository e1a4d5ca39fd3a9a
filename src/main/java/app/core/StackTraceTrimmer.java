package app.core;

import static java.lang.System.arraycopy;

/**
 * Shortens a stack trace to at most a fixed number of elements, keeping its start and its end.
 */
public final class StackTraceTrimmer implements com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy {

    public final int limit;

    /**
     * @param limit The maximum number of stack trace elements to keep.
     */
    public StackTraceTrimmer(int limit) {
        this.limit = limit;
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        // When nothing needs cutting, the same array is returned, not a copy.
        if (stackTrace.length <= limit) {
            return stackTrace;
        }
        
        // The odd element goes to the start: limit 5 keeps the first 3 and the last 2. A negative
        // limit throws once the trace is longer.
        int lastCount = limit / 2;
        int firstCount = limit - lastCount;
        StackTraceElement[] trimmedStackTrace = new StackTraceElement[limit];
        arraycopy(stackTrace, 0, trimmedStackTrace, 0, firstCount);
        arraycopy(stackTrace, stackTrace.length - lastCount, trimmedStackTrace, firstCount, lastCount);
        return trimmedStackTrace;
    }
}
