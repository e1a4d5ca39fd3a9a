/*
 * Callback interface with one no-argument hook.
 */
package app.core;

public interface TaskRemovalListener {
    void onTaskRemoved();
}
