/*
 * Callback contract for reporting a logged event with its name, code, throwable, raw extras and
 * parameter map, marked for use on a worker thread.
 */
package app.core;

import androidx.annotation.WorkerThread;

import java.util.Map;

@WorkerThread
public interface ErrorLogger {
    void onLogEvent(String logEventName, int eventCode, Throwable eventException, byte[] eventExtras, Map eventParams);
}
