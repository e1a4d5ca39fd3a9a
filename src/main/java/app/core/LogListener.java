/*
 * Callback that receives one log message string per onLog call.
 */
package app.core;

public interface LogListener {
    void onLog(String logMessage);
}
