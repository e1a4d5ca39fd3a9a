/*
 * Kotlin coroutine continuation that keeps the suspended state of
 * SupportInteractor.fetchRideHistoryRequest and re-enters that function when the awaited result
 * arrives.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.snapp.driver.support.units.support.SupportInteractor", f = "SupportInteractor.kt", i = {0}, l = {361}, m = "fetchRideHistoryRequest", n = {"this"}, s = {"L$0"})
public final class FetchRideHistoryRequestContinuation extends ContinuationBase {
    // Holds the interactor across the suspension, as the metadata maps the local "this" to slot
    // L$0.
    public SupportInteractor L$0;
    public final /* synthetic */ SupportInteractor this$0;
    public int label;
    public /* synthetic */ Object result;

    public FetchRideHistoryRequestContinuation(SupportInteractor $receiver, Continuation<? super FetchRideHistoryRequestContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resumed call while the resume point stays in the low bits;
        // label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRideHistoryRequest$driver(this);
    }
}
