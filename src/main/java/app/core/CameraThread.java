/*
 * HandlerThread that starts itself on construction; startCamera posts a CameraOpenTask to this
 * thread's looper, so the camera is opened off the caller's thread.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;

public final class CameraThread extends HandlerThread {
    public final CameraPreviewController cameraController;

    public CameraThread(CameraPreviewController controller) {
        super("CameraHandlerThread");
        this.cameraController = controller;
        start();
    }

    public void startCamera(int i) {
        new Handler(getLooper()).post(new CameraOpenTask(this, i));
    }
}
