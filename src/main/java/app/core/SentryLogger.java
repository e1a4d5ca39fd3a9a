package app.core;

import io.sentry.SentryLevel;

/**
 * There are three log forms: message with args, throwable with format and args, and message with
 * throwable. isEnabled lets callers skip building messages for levels that are off.
 */
public interface SentryLogger {

    /**
     * Returns true if logging is enabled for the specified level with that logger.
     *
     * @param level the level to check.
     * @return whether logging is enabled for the specified level.
     */
    boolean isEnabled(SentryLevel level);

    /**
     * Log a message at a specified level.
     *
     * @param level {@link SentryLevel}, see 'SentryLevel' for details.
     * @param message the actual log message to send.
     * @param args the event message arguments if any.
     */
    void log(SentryLevel level, String message, Object... args);

    /**
     * Log a message at a specified level.
     *
     * @param level {@link SentryLevel}, see 'SentryLevel' for details.
     * @param throwable log a Throwable for this message.
     * @param format specify the format of the message.
     * @param args a list of arguments of the message to log.
     */
    void log(SentryLevel level, Throwable throwable, String format,
             Object... args);

    /**
     * Log a message at a specified level.
     *
     * @param level {@link SentryLevel}, see 'SentryLevel' for details.
     * @param message the actual log message to send.
     * @param throwable log a Throwable for this message.
     */
    void log(SentryLevel level, String message, Throwable throwable);
}
