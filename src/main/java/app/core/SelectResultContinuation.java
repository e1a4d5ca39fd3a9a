/*
 * Suspension state for SelectImplementation's processResultAndInvokeBlockRecoveringException. On
 * resume it saves the incoming result, flags the label, and calls that function again with itself
 * as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.selects.SelectImplementation;

@DebugMetadata(c = "kotlinx.coroutines.selects.SelectImplementation", f = "Select.kt", i = {}, l = {706}, m = "processResultAndInvokeBlockRecoveringException", n = {}, s = {})
public final class SelectResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SelectImplementation<Object> this$0;

    public SelectResultContinuation(SelectImplementation<Object> selectImplementation, Continuation<? super SelectResultContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = selectImplementation;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered function this is a resumption, so it continues
        // from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return SelectImplementation.access$processResultAndInvokeBlockRecoveringException(this.this$0, null, null, this);
    }
}
