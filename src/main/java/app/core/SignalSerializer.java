/*
 * Converts signal outputs to strings and strings back to signal inputs, each as a
 * continuation-taking call.
 */
package app.core;

import cab.snapp.dakal.internal.webRTC.model.Signal;

public interface SignalSerializer {

    Object serialize(Signal.Output output, Continuation2<? super String> continuation);

    Object deserialize(String s, Continuation2<? super Signal.Input> continuation);
}
