/*
 * Provides the base for observers that deliver values downstream in order while calls may come
 * from several threads. An atomic work-in-progress counter decides which caller owns delivery. The
 * owner hands a value to accept directly, and any other caller queues its value for the owner to
 * drain through QueueDrainHelper.drainLoop. Subclasses supply the Observer2 callbacks and override
 * accept. They set the done, cancelled and error fields that the drain loop reads.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class QueueDrainObserver<T, U, V> extends WipCounter implements Observer2<T>, QueueObserver<U, V> {
    public final Observer2<? super V> downstream;
    public volatile boolean isCancelled;
    public volatile boolean isDone;
    public final SimpleQueue<U> queue;
    /**
     * Read through error() by the drain loop; it is only useful after done has been set.
     */
    public Throwable errorValue;

    public QueueDrainObserver(Observer2<? super V> actual, SimpleQueue<U> queue) {
        this.downstream = actual;
        this.queue = queue;
    }

    @Override
    public void accept(Observer2<? super V> observer, U obj) {}

    public final void emit(Object value, Disposable d) {
        AtomicInteger wip = this.wip;
        Observer2<? super V> s = downstream;
        SimpleQueue<U> q = queue;

        // The compare-and-set from 0 to 1 makes this caller the only one delivering values; the
        // check with get() first skips the costly CAS when the counter is already busy.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            accept(s, (U) value);
            // A result of 0 means no other caller arrived while accept ran. For example, if
            // another thread raised the counter to 2, this gives 1, and the loop below drains the
            // value it queued.
            if (leave(-1) == 0) {
                return;
            }
        } else {
            q.offer((U) value);
            // enter returns false when another caller owns the counter; that owner sees the raised
            // count and drains this queued value.
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(q, s, false, d, this);

    }

    public final void emitIfEmpty(Object value, Disposable d) {
        AtomicInteger wip = this.wip;
        Observer2<? super V> s = downstream;
        SimpleQueue<U> q = queue;

        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            // keep ordering: emit directly only when nothing is queued yet
            if (q.isEmpty()) {
                accept(s, (U) value);
                if (leave(-1) == 0) {
                    return;
                }
            } else {
                q.offer((U) value);
            }
        } else {
            q.offer((U) value);
            if (!enter()) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(q, s, false, d, this);
    }

    @Override
    public final boolean cancelled() {
        return isCancelled;
    }

    @Override
    public final boolean done() {
        return isDone;
    }

    @Override
    public final boolean enter() {
        // Returns true only for the caller that raises the counter from 0, which makes that caller
        // responsible for draining.
        return wip.getAndIncrement() == 0;
    }

    @Override
    public final int leave(int m) {
        // The result is how many entries are still pending after m is added; the drain loop passes
        // a negative m to release the work it has finished.
        return wip.addAndGet(m);
    }

    @Override
    public final Throwable error() {
        return errorValue;
    }

    /**
     * Same claim as in emit, for subclasses that deliver directly and then call leave themselves.
     */
    public final boolean fastEnter() {
        AtomicInteger wip = this.wip;
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable throwable);

    @Override
    public abstract void onNext(T value);

    @Override
    public abstract void onSubscribe(Disposable d);
}
