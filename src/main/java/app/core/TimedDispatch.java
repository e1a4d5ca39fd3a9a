/*
 * Redeclares the coroutine Delay operations as abstract for implementers and adds
 * timeoutMessage_LRDsOJo, which takes a timeout value and returns a String.
 */
package app.core;

import kotlinx.coroutines.Delay;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DisposableHandle;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

public interface TimedDispatch extends Delay {
    @Override
    Object delay(long time, Continuation continuation);

    @Override
    DisposableHandle invokeOnTimeout(long time, Runnable block, CoroutineContext coroutineContext);

    @Override
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);

    String timeoutMessage_LRDsOJo(long timeout);
}
