package app.core;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Controls one call. getCallState streams state changes, while getCurrentState returns a single
 * snapshot.
 */
public interface CallController {
    /**
     * @return a stream of the live state of the call.
     */
    SharedFlow<DakalCallState> getCallState();

    /**
     * @return CallSession containing the data of this call.
     */
    CallSession getCallSession();

    /**
     * @return The current CallState of this call.
     */
    DakalCallState getCurrentState();

    /**
     * Accepts the call.
     */
    void answer();

    /**
     * Rejects the call.
     */
    void reject();

    /**
     * Hangs up the call.
     */
    void hangUp();

    /**
     * Places the call.
     */
    void call();
}
