/*
 * Source of the current time as a single long value.
 */
package app.core;

public interface TimeProvider {
    long getTime();
}
