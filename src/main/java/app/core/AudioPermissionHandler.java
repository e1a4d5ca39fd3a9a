/*
 * Contract for checking and requesting permission to record audio.
 */
package app.core;

public interface AudioPermissionHandler {
    boolean hasAudioRecordPermission();

    void requestAudioPermission();
}
