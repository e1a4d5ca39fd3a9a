package app.core;

import kotlin.Unit;

public interface SuspendSemaphore {
    /**
     * Takes a continuation, so callers suspend here.
     */
    Object acquire(CoroutineContinuation<? super Unit> continuation);

    int getAvailablePermits();

    void release();

    boolean tryAcquire();
}
