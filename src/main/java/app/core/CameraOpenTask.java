/*
 * Runs on the camera handler thread: opens the camera for the stored id, then posts a
 * PreviewSetupTask to the main looper so preview setup continues on the main thread.
 */
package app.core;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

public final class CameraOpenTask implements Runnable {
    public final CameraThread cameraThread;
    public final int cameraId;

    public CameraOpenTask(CameraThread cameraThread, int i) {
        this.cameraThread = cameraThread;
        this.cameraId = i;
    }

    @Override
    public void run() {
        Camera instance = CameraOpener.getCameraInstance(this.cameraId);
        new Handler(Looper.getMainLooper()).post(new PreviewSetupTask(this, instance));
    }
}
