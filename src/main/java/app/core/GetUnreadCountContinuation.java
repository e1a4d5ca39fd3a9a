/*
 * Continuation state for MessagesInteractor.getUnreadCount$driver. It stores the resume result and
 * the step label, and on resume calls that method again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.snapp.driver.messages.units.message.MessagesInteractor", f = "MessagesInteractor.kt", i = {0}, l = {138}, m = "getUnreadCount", n = {"this"}, s = {"L$0"})
public final class GetUnreadCountContinuation extends ContinuationBase {
    // Holds the interactor saved across the suspension point, as the metadata's slot names record.
    public MessagesInteractor L$0;
    public int label;
    public Object result;
    public final MessagesInteractor this$0;

    public GetUnreadCountContinuation(MessagesInteractor messagesInteractor, Continuation<? super GetUnreadCountContinuation> $completion) {
        super((Continuation) $completion);
        this.this$0 = messagesInteractor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the label's sign bit before re-entering the method; the lower bits keep the step
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getUnreadCount$driver(this);
    }
}
