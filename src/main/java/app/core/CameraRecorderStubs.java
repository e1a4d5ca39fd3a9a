/*
 * Holds two deprecated static entry points for attaching a recorder to a camera capturer. Both
 * ignore their arguments and throw UnsupportedOperationException as soon as they are called.
 */
package app.core;

import android.media.MediaRecorder;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.CameraVideoCapturer.MediaRecorderHandler;

public final class CameraRecorderStubs {
    /**
     * Not implemented.
     */
    @Deprecated
    public static void attachRecorderHandler(
        final CameraVideoCapturer cameraVideoCapturer,
        final MediaRecorderHandler handler) {
      throw new UnsupportedOperationException("Deprecated and not implemented.");
    }

    /**
     * Not implemented.
     */
    @Deprecated
    public static void attachRecorder(final CameraVideoCapturer cameraVideoCapturer,
        final MediaRecorder mr, final MediaRecorderHandler resultHandler) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }
}
