/*
 * Base for a subscriber that forwards incoming publishes downstream and, while emission is
 * blocked, defers completion and errors to a worker's drain. Terminal signals go straight
 * downstream only when canEmit holds; otherwise the worker is asked to drain. request adds demand
 * to an atomic counter and may resubmit this object to the executor, and run then drains only if
 * work is pending.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class DrainingSubscriber extends SessionBase implements FlowSubscriber<IncomingPublish>, Subscription, Runnable {
    public final IncomingPublishService worker;
    public final StreamObserver<? super IncomingPublish> downstream;
    public final boolean delayError;
    public final AtomicLong requested;
    public final AtomicInteger wip;
    public Throwable error;
    public boolean done;
    public boolean hasStarted;
    public int pending;
    public int paused;
    public long produced;
    public long emitted;


    public DrainingSubscriber(StreamObserver<? super IncomingPublish> downstream, ClientConfig2 connAck, IncomingPublishHandler options, boolean delayError) {
        super(connAck);
        this.requested = new AtomicLong();
        this.wip = new AtomicInteger(0);
        this.downstream = downstream;
        this.worker = options.publishService;
        this.delayError = delayError;
    }

    @Override
    public final void schedule() {
        RunnableDispatcher dispatcher = new RunnableDispatcher(this, 23);
        executor.execute(dispatcher);
    }

    @Override
    public final boolean canEmit() {
        // Both counters must be zero, and the base class must also allow emission; any pending or
        // paused item blocks direct terminal delivery.
        return this.pending == 0 && this.paused == 0 && super.canEmit();
    }

    public void drainIfPending() {
        if (this.pending > 0) {
            this.worker.drain();
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        if (this.canEmit()) {
            this.downstream.onComplete();
        } else {
            this.worker.drain();
        }
    }

    @Override
    public void onError(Throwable e) {
        // After termination, a repeat of the stored error is ignored, and any other error goes to
        // RxJavaPlugins2.onError instead of downstream.
        if (this.done) {
            if (e != this.error) {
                RxJavaPlugins2.onError(e);
                return;
            }
            return;
        }
        // The error is stored before done is set so that a later drain can deliver it.
        this.error = e;
        this.done = true;
        if (this.canEmit()) {
            this.downstream.onError(e);
        } else {
            this.worker.drain();
        }
    }

    @Override
    public void request(long n) {
        if (n > 0 && !isCancelled()) {
            BackpressureHelper2.add(this.requested, n);
            // Sets wip to 1 and resubmits this runnable only when wip previously held 2.
            if (this.wip.getAndSet(1) == 2) {
                executor.execute(this);
            }
        }
    }

    @Override
    public void run() {
        if (this.pending > 0) {
            this.worker.drain();
        }
    }

    @Override
    public void onNext(IncomingPublish publish) {
        this.downstream.onNext(publish);
        // Long.MAX_VALUE is left unchanged; any other emitted count is decremented for each item
        // passed on.
        long e = this.emitted;
        if (e != Long.MAX_VALUE) {
            this.emitted = e - 1;
        }
    }
}
