/*
 * Static entry points that native WebRTC code calls to query a Java VideoEncoderFactory.
 */
package app.core;

import org.webrtc.CalledByNative;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoEncoderFactory;

public final class VideoEncoderFactoryBridge {

  @CalledByNative
  public static VideoCodecInfo[] getSupportedCodecs(VideoEncoderFactory videoEncoderFactory) {
    // The codec list is passed through from the factory unchanged.
    return videoEncoderFactory.getSupportedCodecs();
  }

  // No encoder selector is provided.
  @CalledByNative
  public static VideoEncoderFactory.VideoEncoderSelector createEncoderSelector(VideoEncoderFactory videoEncoderFactory) {
    return null;
  }
}
