/*
 * Turns an AudioRouter's listener callbacks into two StateFlows that the call screen collects.
 * Device changes are stored in deviceState and phone call-state changes in callState. The getters
 * hand out read-only views of those same flows, so a collector sees every later update. Focus,
 * failure and permission-grant callbacks go to AudioDeviceListener's default handling. Adding or
 * removing the listener and releasing act on whichever router currentDevice holds at the time of
 * the call.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.dakal.util.audio.api.TelephonyCallState;

import java.util.List;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CallAudioHandlerImpl implements CallAudioHandler {
    public static final int $stable = 8;
    public final AudioRouter audioDevice;
    /**
     * Starts at IDLE, so a collector gets a value before the router reports any call state.
     */
    public final MutableStateFlow<TelephonyCallState> callState = StateFlowKt.MutableStateFlow(TelephonyCallState.IDLE);
    public AudioRouter currentDevice;
    /**
     * Starts at null. That is the "nothing reported yet" value of the getter's contract.
     */
    public final MutableStateFlow<kotlin.Pair<List<HeadsetState>, HeadsetState>> deviceState = StateFlowKt.MutableStateFlow(null);

    public CallAudioHandlerImpl(AudioRouter audioRouter) {
        Intrinsics.checkNotNullParameter(audioRouter, "callAudioDevice");
        this.audioDevice = audioRouter;
        // This registers with the router at construction. onPhonePermissionGranted registers again
        // with the current router.
        audioRouter.addListener(this);
        // The router can be swapped through setAudioDeviceManager. release, removeAudioListener
        // and the permission callback act on the current router.
        this.currentDevice = audioRouter;
    }

    @Override
    public Object getAudioDeviceFLow(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.StateFlow<? extends kotlin.Pair<? extends List<? extends HeadsetState>, ? extends HeadsetState>>> continuation) {
        // Completes without suspending (the continuation is not used) and returns a read-only
        // view, so callers cannot write to deviceState.
        return FlowKt.asStateFlow(this.deviceState);
    }

    @Override
    public AudioRouter getAudioDeviceManager() {
        return this.currentDevice;
    }

    @Override
    public Object getPhoneCallStateChangesFLow(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.StateFlow<? extends TelephonyCallState>> continuation) {
        return FlowKt.asStateFlow(this.callState);
    }

    @Override
    public void onAudioFocusChanged(boolean z, int i) {
        AudioDeviceListener.DefaultAudioDeviceListener.onAudioFocusChanged(this, z, i);
    }

    @Override
    public void onAudioFocusGrant(boolean z) {
        AudioDeviceListener.DefaultAudioDeviceListener.onAudioFocusGrant(this, z);
    }

    @Override
    public void onDeviceChanged(List<? extends HeadsetState> list, HeadsetState headsetState) {
        Intrinsics.checkNotNullParameter(list, "availableDevices");
        Intrinsics.checkNotNullParameter(headsetState, "selectedDevice");
        // Compare-and-set loop that retries only when another thread changed the value between the
        // read and the swap. The newest pair always ends up stored.
        while (true) {
            MutableStateFlow<kotlin.Pair<List<HeadsetState>, HeadsetState>> mutableFlow = this.deviceState;
            // The previous value is read only so that compareAndSet can detect a concurrent
            // change. It is not merged into the new pair.
            kotlin.Pair previous = (kotlin.Pair) mutableFlow.getValue();
            if (mutableFlow.compareAndSet(previous, new kotlin.Pair(list, headsetState))) {
                return;
            }
        }
    }

    @Override
    public void onPhoneCallStateChanged(TelephonyCallState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Default handling runs before the new state is published to collectors.
        AudioDeviceListener.DefaultAudioDeviceListener.onPhoneCallStateChanged(this, state);
        // The same compare-and-set loop as in onDeviceChanged, so a concurrent update cannot be
        // lost between the read and the write.
        while (true) {
            MutableStateFlow<TelephonyCallState> mutableFlow = this.callState;
            TelephonyCallState previous = mutableFlow.getValue();
            if (mutableFlow.compareAndSet(previous, state)) {
                return;
            }
        }
    }

    @Override
    public void onPhoneFailed(Exception exc) {
        AudioDeviceListener.DefaultAudioDeviceListener.onPhoneFailed(this, exc);
    }

    @Override
    public void onPhonePermissionGranted() {
        // Registers with the router held now. After setAudioDeviceManager, that is the new router,
        // not the one registered in the constructor.
        getAudioDeviceManager().addListener(this);
    }

    @Override
    public void release() {
        // Releases only the current router. Detaching this listener is the separate
        // removeAudioListener call.
        getAudioDeviceManager().release();
    }

    @Override
    public void removeAudioListener() {
        getAudioDeviceManager().removeListener(this);
    }

    @Override
    public void setAudioDeviceManager(AudioRouter audioRouter) {
        // Only swaps the reference. The handler is not added to the new router until
        // onPhonePermissionGranted runs.
        Intrinsics.checkNotNullParameter(audioRouter, "<set-?>");
        this.currentDevice = audioRouter;
    }
}
