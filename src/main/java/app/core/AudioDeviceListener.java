/*
 * Callback contract for audio routing events: the list of available devices together with the
 * selected headset, phone failures, audio focus changes and grants, and telephony call state. The
 * nested DefaultAudioDeviceListener gives static default bodies that take the listener as _this.
 * None of them act on any event; those with reference parameters only throw when an argument is
 * null.
 */
package app.core;

import cab.snapp.dakal.util.audio.api.TelephonyCallState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface AudioDeviceListener {

    void onDeviceChanged(List<? extends HeadsetState> availableDevices, HeadsetState selectedDevice);

    void onPhoneFailed(Exception exception);

    void onAudioFocusChanged(boolean shouldPlayback, int resultCode);

    void onAudioFocusGrant(boolean isAudiGranted);

    void onPhoneCallStateChanged(TelephonyCallState state);

    /**
     * Every method here ignores _this, so delegating to these defaults never changes listener
     * state.
     */
    final class DefaultAudioDeviceListener {
        public static void onDeviceChanged(AudioDeviceListener _this, List<? extends HeadsetState> availableDevices, HeadsetState selectedDevice) {
            Intrinsics.checkNotNullParameter(availableDevices, "availableDevices");
            Intrinsics.checkNotNullParameter(selectedDevice, "selectedDevice");
        }

        public static void onPhoneFailed(AudioDeviceListener _this, Exception exception) {
            // If this check fails, the error names the parameter "e" rather than "exception".
            Intrinsics.checkNotNullParameter(exception, "e");
        }

        public static void onAudioFocusChanged(AudioDeviceListener _this, boolean shouldPlayback, int resultCode) {
        }

        public static void onAudioFocusGrant(AudioDeviceListener _this, boolean isAudiGranted) {
        }

        public static void onPhoneCallStateChanged(AudioDeviceListener _this, TelephonyCallState state) {
            Intrinsics.checkNotNullParameter(state, "state");
        }
    }
}
