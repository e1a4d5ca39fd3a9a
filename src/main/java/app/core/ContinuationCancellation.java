/*
 * Marks a continuation as cancelled, carrying a CancellationException that names it when no cause
 * is given, and lets exactly one caller claim the resumed flag.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ContinuationCancellation extends HandledFailure {
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ContinuationCancellation.class, "_resumed");
    private volatile int _resumed = 0;

    public ContinuationCancellation(kotlin.coroutines.Continuation<?> continuation, Throwable cause, boolean handled) {
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, handled);
    }

    public final boolean makeResumed() {
        // Atomic swap from 0 to 1: the first call returns true, and every later call returns
        // false.
        return resumedUpdater.compareAndSet(this, 0, 1);
    }
}
