/*
 * Keeps two thread-safe counters of on-demand exceptions, one for those recorded and one for those
 * dropped. Each increment is an atomic getAndIncrement, so concurrent callers lose no counts. Only
 * the dropped counter can be reset to zero; the recorded counter has no reset.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnDemandExceptionCounter {
    public final AtomicInteger droppedOnDemandExceptions;
    public final AtomicInteger recordedOnDemandExceptions = new AtomicInteger();

    public OnDemandExceptionCounter() {
        AtomicInteger atomicInteger = new AtomicInteger();
        this.droppedOnDemandExceptions = atomicInteger;
    }

    public int getDroppedOnDemandExceptions() {
        return this.droppedOnDemandExceptions.get();
    }

    public int getRecordedOnDemandExceptions() {
        return this.recordedOnDemandExceptions.get();
    }

    public void incrementDroppedOnDemandExceptions() {
        this.droppedOnDemandExceptions.getAndIncrement();
    }

    public void incrementRecordedOnDemandExceptions() {
        this.recordedOnDemandExceptions.getAndIncrement();
    }

    public void resetDroppedOnDemandExceptions() {
        this.droppedOnDemandExceptions.set(0);
    }
}
