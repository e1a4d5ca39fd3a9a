/*
 * Counting-semaphore contract with a coroutine-style `acquire` that takes a `Continuation`, plus
 * non-suspending `tryAcquire`, `release` and a permit count.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SuspendSemaphore {
    Object acquire(Continuation<? super Unit> continuation);

    int getAvailablePermits();

    void release();

    boolean tryAcquire();
}
