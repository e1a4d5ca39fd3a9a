/*
 * Single-method interface that reports the current time as milliseconds in a long.
 */
package app.core;

public interface CurrentTimeProvider {

    long getCurrentTimeMillis();
}
