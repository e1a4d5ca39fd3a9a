/*
 * Single-method callback that receives a Runnable to handle.
 */
package app.core;

public interface TokenRunnerHandler {
    void handleTokenRunner(Runnable runner);
}
