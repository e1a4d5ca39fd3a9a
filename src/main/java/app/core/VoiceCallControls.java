package app.core;

import androidx.annotation.FloatRange;

/**
 * Mute state and volume for the local and remote sides of a voice call. Volumes are limited to
 * 0–1.
 */
public interface VoiceCallControls {
    /**
     * @param mute true to mute, false to unmute
     */
    void muteLocal(boolean mute);

    boolean isLocalMuted();

    /**
     * @param mute true to mute, false to unmute
     */
    void muteRemote(boolean mute);

    boolean isRemoteMuted();

    /**
     * @param volume from 0 to 1
     */
    void adjustLocalVolume(@FloatRange(from = 0.0, to = 1.0) double volume);

    /**
     * @param volume from 0 to 1
     */
    void adjustRemoteVolume(@FloatRange(from = 0.0, to = 1.0) double volume);
}
