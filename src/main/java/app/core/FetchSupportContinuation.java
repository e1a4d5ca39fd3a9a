/*
 * Holds the suspension state of SupportInteractor.fetchSupport$driver, so the call can resume
 * where it paused. L$0 keeps the receiver across the pause, and label records the resume point.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.snapp.driver.support.units.support.SupportInteractor", f = "SupportInteractor.kt", i = {0}, l = {404}, m = "fetchSupport", n = {"this"}, s = {"L$0"})
public final class FetchSupportContinuation extends ContinuationImpl {
    public SupportInteractor L$0;
    public Object result;
    public int label;
    public final SupportInteractor this$0;
    public FetchSupportContinuation(SupportInteractor $receiver, Continuation<? super FetchSupportContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resumption, so fetchSupport$driver reuses this
        // object and continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSupport$driver(this);
    }
}
