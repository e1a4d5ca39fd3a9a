package app.core;

/**
 * Adds timeoutMessage_LRDsOJo to Delay, returning a String for a timeout.
 */
public interface TimedDispatch extends Delay {
    @Override
    Object delay(long time, Continuation continuation);

    @Override
    CancelHandler2 invokeOnTimeout(long time, Runnable block, CoroutineContext coroutineContext);

    @Override
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);

    String timeoutMessage_LRDsOJo(long timeout);
}
