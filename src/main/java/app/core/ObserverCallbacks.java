/*
 * Static hooks marked @CalledByNative under the name "Observer". Each one takes a WebRTC
 * PeerConnection.Observer together with the data of one event, covering changes to tracks, the
 * selected candidate pair, ICE candidate errors and connection state.
 */
package app.core;

import org.webrtc.CalledByNative;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

public final class ObserverCallbacks {
    /**
     * The class is final and holds no fields, so nothing is shared between these calls.
     */
    @CalledByNative("Observer") public static void onRemoveTrack(PeerConnection.Observer observer, RtpReceiver rtpReceiver) {
    }

    @CalledByNative("Observer") public static void onSelectedCandidatePairChanged(PeerConnection.Observer observer, CandidatePairChangeEvent candidatePairChangeEvent) {
    }

    @CalledByNative("Observer") public static void onIceCandidateError(PeerConnection.Observer observer, IceCandidateErrorEvent iceCandidateErrorEvent) {
    }

    @CalledByNative("Observer") public static void onConnectionChange(PeerConnection.Observer observer, PeerConnection.PeerConnectionState peerConnectionState) {
    }

    @CalledByNative("Observer") public static void onIceConnectionChange(PeerConnection.Observer observer, PeerConnection.IceConnectionState iceConnectionState) {
    }

    @CalledByNative("Observer") public static void onTrack(PeerConnection.Observer observer, RtpTransceiver rtpTransceiver) {
    }

    /**
     * This is the only hook here that takes an array: the media streams tied to the added
     * receiver.
     */
    @CalledByNative("Observer") public static void onAddTrack(PeerConnection.Observer observer, RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
    }
}
