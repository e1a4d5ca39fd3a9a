/*
 * Callback with no arguments, signalling that a result is available.
 */
package app.core;

public interface ResultCallback2 {
    void onResult();
}
