package app.core;

import cab.snapp.snapp_core_messaging.model.Message;

/**
 * Suspend-function state frame for messageEventListener. The L$ fields keep locals across
 * suspensions, and `label` records the resume point.
 */
@ContinuationDebugInfo(c = "cab.snapp.snapp_core_messaging.domain.MessagingRepository", f = "MessagingRepository.kt", i = {0, 0, 0, 1}, l = {187, 28}, m = "messageEventListener", n = {"this", "message", "$this$withLock_u24default$iv", "$this$withLock_u24default$iv"}, s = {"L$0", "L$1", "L$2", "L$0"})
public final class MessageEventListenerContinuation extends CoroutineFrame {
    public Object L$0;
    public Message L$1;
    public SuspendLock L$2;
    public Object result;
    public int label;
    public final MessagingRepository repository;

    public MessageEventListenerContinuation(MessagingRepository repository, CoroutineCallback<? super MessageEventListenerContinuation> continuation) {
        super((CoroutineCallback) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= 0x80000000;
        // Message is passed as null, since the resumed function reads its saved state from this
        // frame.
        return MessagingRepository._access$messageEventListener(this.repository, null, this);
    }
}
