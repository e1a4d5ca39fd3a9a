/*
 * Holds the suspended state of OnlineInteractor.advanceState between resumptions: the incoming
 * result, a label counter and two saved locals. On resume it stores the result and calls
 * advanceState again, passing itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.snapp.driver.ride.units.online.OnlineInteractor", f = "OnlineInteractor.kt", i = {0, 0, 1, 5}, l = {1393, 1416, 1431, 1435, 1439, 1447, 1464, 1467}, m = "advanceState", n = {"this", "$this$advanceState_u24lambda_u2456", "this", "this"}, s = {"L$0", "L$1", "L$0", "L$0"})
public final class AdvanceStateContinuation extends ContinuationImpl {
    public Object L$0;
    public OnlineInteractor L$1;
    public Object result;
    public int label;
    public final OnlineInteractor this$0;

    public AdvanceStateContinuation(OnlineInteractor onlineInteractor, kotlin.coroutines.Continuation<? super AdvanceStateContinuation> continuation2) {
        super((kotlin.coroutines.Continuation) continuation2);
        this.this$0 = onlineInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object stateResult;
        this.result = obj;
        // The top bit of label is set before re-entering advanceState with this frame; the lower
        // bits are kept.
        this.label |= Integer.MIN_VALUE;
        stateResult = this.this$0.advanceState(false, this);
        return stateResult;
    }
}
