/*
 * Contract for reporting an exception that was caught and did not end the app.
 */
package app.core;

public interface NonfatalExceptionLogger {
    void logNonfatalException(Exception exception);
}
