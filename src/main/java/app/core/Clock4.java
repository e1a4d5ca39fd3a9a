/*
 * One-method abstraction: now() returns a long reading on each call.
 */
package app.core;

public interface Clock4 {
    long now();
}
