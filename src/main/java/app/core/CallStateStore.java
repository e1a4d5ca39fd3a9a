/*
 * Keeps the state of one call in memory: the current session, two Begin signals split by call
 * direction, and a shared flow of call states that observers collect. Writers use saveSession,
 * save and updateCallState, and readers use the getters and getCallState. clear puts the store
 * back in the shape the constructor gives it.
 */
package app.core;

import cab.snapp.dakal.internal.webRTC.model.Signal.Input.Begin;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlow;

public interface CallStateStore {

    void saveSession(CallSession session);

    void save(Begin sib);

    void updateCallState(DakalCallState state);

    SharedFlow<DakalCallState> getCallState();

    Begin getMeSIB();

    CallSession getSession();

    Begin getUotosSIB();

    void clear();

    final class CallStateStoreImpl implements CallStateStore {

        public CallSession session;

        public Begin meSib;

        public Begin uotosSib;

        /**
         * Writable side of the state stream. callState points at this same object, typed as a
         * read-only SharedFlow, so whatever is emitted here is what collectors of getCallState
         * see.
         */
        public final SharedEventFlow<DakalCallState> callStateSource;

        public final SharedFlow<DakalCallState> callState;

        public void updateCallState(DakalCallState state) {
            Intrinsics.checkNotNullParameter(state, "state");
            this.callStateSource.tryEmit(state);
        }

        public SharedFlow<DakalCallState> getCallState() {
            return this.callState;
        }

        public void saveSession(CallSession session) {
            Intrinsics.checkNotNullParameter(session, "session");
            this.setSession(session);
        }

        /**
         * Routes by direction: a signal that isIncomingCall accepts goes to the uotos slot, and
         * any other goes to the me slot. A later signal with the same direction overwrites the
         * earlier one.
         */
        public void save(Begin sib) {
            Intrinsics.checkNotNullParameter(sib, "sib");
            if (cab.snapp.dakal.internal.webRTC.model.SignalDirectionKt.isIncomingCall(sib)) {
                this.setUotosSIB(sib);
            } else {
                this.setMeSIB(sib);
            }

        }

        public CallSession getSession() {
            return this.session;
        }

        public void setSession(CallSession session) {
            this.session = session;
        }

        public Begin getMeSIB() {
            return this.meSib;
        }

        public void setMeSIB(Begin meSib) {
            this.meSib = meSib;
        }

        public Begin getUotosSIB() {
            return this.uotosSib;
        }

        public void setUotosSIB(Begin uotosSib) {
            this.uotosSib = uotosSib;
        }

        /**
         * Resets to the constructor's starting point: Connecting is emitted again, and the session
         * and both Begin slots become null, so the getters return null until new data is saved.
         */
        public void clear() {
            this.updateCallState((DakalCallState)DakalCallState.Connecting.INSTANCE);
            this.setSession((CallSession)null);
            this.setMeSIB((Begin)null);
            this.setUotosSIB((Begin)null);
        }

        public CallStateStoreImpl() {
            // This must be assigned before callState, which aliases it. The emit below seeds the
            // flow with Connecting, the same state that clear restores.
            this.callStateSource = FlowFactory.MutableSharedFlow(1, 10, BufferOverflow.SUSPEND);
            this.callState = this.callStateSource;
            this.callStateSource.tryEmit(DakalCallState.Connecting.INSTANCE);
        }
    }
}
