/*
 * Callback reporting an operation's outcome through either succeed or failed.
 */
package app.core;

public interface ResultCallback {
    void succeed();

    void failed();
}
