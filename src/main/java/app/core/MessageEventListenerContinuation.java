/*
 * Holds the suspended state of MessagingRepository's messageEventListener between resumptions.
 * label records where execution stopped, result keeps the value passed back in, and the L$ fields
 * keep locals alive across suspension. Per the DebugMetadata, L$1 keeps the message and L$2 the
 * mutex used by withLock, while L$0 holds the repository at the first point and that mutex at the
 * second.
 */
package app.core;

import cab.snapp.snapp_core_messaging.model.Message;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "cab.snapp.snapp_core_messaging.domain.MessagingRepository", f = "MessagingRepository.kt", i = {0, 0, 0, 1}, l = {187, 28}, m = "messageEventListener", n = {"this", "message", "$this$withLock_u24default$iv", "$this$withLock_u24default$iv"}, s = {"L$0", "L$1", "L$2", "L$0"})
public final class MessageEventListenerContinuation extends ContinuationImpl {
    public Object L$0;
    public Message L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final MessagingRepository repository;

    public MessageEventListenerContinuation(MessagingRepository repository, Continuation<? super MessageEventListenerContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passes null for the listener's own argument; the method resumes from this frame's label
        // and fields instead.
        return this.repository.messageEventListener$driver(null, this);
    }
}
