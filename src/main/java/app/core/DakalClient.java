/*
 * Declares a call client that adds signal and connectivity state flows, media controls and
 * release() to the call operations it inherits. Its static Companion has a Builder(context) method
 * that creates a DakalClientBuilder.
 */
package app.core;

import android.content.Context;

import cab.snapp.dakal.internal.webRTC.model.Signal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface DakalClient extends CallController {

    StateFlow<Signal> getSignals();

    StateFlow<ConnectivityState> getConnectivityState();

    VoiceCallControls getMediaController();

    void release();

    @Override
    CallSession getCallSession();

    @Override
    DakalCallState getCurrentState();

    @Override
    SharedFlow<DakalCallState> getCallState();

    @Override
    void call();

    @Override
    void reject();

    @Override
    void answer();

    @Override
    void hangUp();

    Companion Companion = new Companion();

    static final class Companion{
        private Companion(){
        }

        public final DakalClientBuilder Builder(Context context) {
            // Throws if context is null, before any builder is made.
            Intrinsics.checkNotNullParameter(context, "context");
            return new DakalClientBuilder(context);
        }
    }
}
