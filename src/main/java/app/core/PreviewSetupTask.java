/*
 * Runs on the main thread after CameraOpenTask opens the camera: wraps the camera with its id and
 * hands the wrapper to the camera thread's controller to set up the preview.
 */
package app.core;

import android.hardware.Camera;

public final class PreviewSetupTask implements Runnable {
    public final Camera camera;
    public final CameraOpenTask openTask;

    public PreviewSetupTask(CameraOpenTask cameraOpenTask, Camera camera) {
        this.openTask = cameraOpenTask;
        this.camera = camera;
    }

    @Override
    public void run() {
        CameraOpenTask cameraOpenTask = this.openTask;
        cameraOpenTask.cameraThread.cameraController.setupCameraPreview(CameraWrapper.getWrapper(this.camera, cameraOpenTask.cameraId));
    }
}
