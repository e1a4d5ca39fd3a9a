/*
 * Samples an upstream on a fixed period: each upstream item overwrites one pending slot, and each
 * scheduler tick emits and clears that slot when it holds a value. The emitLast flag chooses what
 * happens on completion: either the pending value is flushed before onComplete, or it is dropped.
 */
package app.core;


import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSampleTimed<T> extends Observable6<T, T> {
    public final boolean emitLast;
    public final TimeUnit unit;
    public final long timeout;
    public final Scheduler scheduler;

    public ObservableSampleTimed(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler, boolean emitLast) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.emitLast = emitLast;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Ticks run on the scheduler while items and terminal events come from the upstream
        // thread, so downstream calls are serialized.
        SerializedObserver<T> serial = new SerializedObserver<>(observer);
        if (emitLast) {
            ObservableSource<T> upstream = source;
            Scheduler scheduler = this.scheduler;
            long timeout = this.timeout;
            TimeUnit unit = this.unit;
            upstream.subscribe(new SampleEmitLast<>(serial, timeout, unit, scheduler));
        } else {
            ObservableSource<T> upstream = source;
            TimeUnit unit = this.unit;
            Scheduler scheduler = this.scheduler;
            long timeout = this.timeout;
            upstream.subscribe(new SampleNoLast<>(serial, timeout, unit, scheduler));
        }
    }

    /**
     * The AtomicReference base holds the single pending item, and null means nothing is pending.
     */
    public abstract static class SampleTimedObserver<T> extends AtomicReference<T>
            implements Observer<T>, Disposable, Runnable {

        public final long period;
        public final TimeUnit timeUnit;
        public final Scheduler workerScheduler;

        public final Observer<? super T> downstream;
        public final AtomicReference<Disposable> timer = new AtomicReference<>();

        public Disposable upstream;

        @Override
        public void dispose() {
            DisposableHelper.dispose(timer);
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reflects only the upstream state; the timer is disposed alongside it in dispose.
            return upstream.isDisposed();
        }

        public SampleTimedObserver(SerializedObserver serial, long timeout, TimeUnit unit, Scheduler scheduler) {
            downstream = serial;
            period = timeout;
            timeUnit = unit;
            workerScheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // The timer starts only after downstream has its disposable, with the first tick
                // one full period after subscription.
                downstream.onSubscribe(this);

                Disposable d1 = workerScheduler.schedulePeriodicallyDirect(this, period, period, timeUnit);

                DisposableHelper.replace(timer, d1);
            }
        }

        @Override
        public void onNext(T t) {
            // Only the latest item between two ticks survives; for example, if A, B and C all
            // arrive inside one period, the next tick emits only C.
            lazySet(t);
        }

        @Override
        public void onError(Throwable t) {
            // A pending item is abandoned on error; only the error reaches downstream.
            DisposableHelper.dispose(timer);
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Stopping the timer first means no new tick starts, but a tick already running may
            // still overlap emit.
            DisposableHelper.dispose(timer);
            emit();
        }

        public abstract void emit();
    }

    public static final class SampleNoLast<T> extends SampleTimedObserver<T> {

        public SampleNoLast(SerializedObserver serial, long timeout, TimeUnit unit, Scheduler scheduler) {
            super(serial, timeout, unit, scheduler);
        }

        @Override
        public final void emit() {
            // Any item still pending at completion is dropped.
            downstream.onComplete();
        }

        @Override
        public void run() {
            T value = getAndSet(null);
            if (value != null) {
                downstream.onNext(value);
            }
        }
    }

    public static final class SampleEmitLast<T> extends SampleTimedObserver<T> {

        // Completion is signalled by whichever of the upstream completion and a running tick finishes last.
        public final AtomicInteger wip;

        public SampleEmitLast(SerializedObserver serial, long timeout, TimeUnit unit, Scheduler scheduler) {
            super(serial, timeout, unit, scheduler);
            // Trace: a tick alone goes 1 to 2 and back to 1. Completion alone goes 1 to 0 and
            // completes. If a tick is running (value 2) when completion decrements to 1, the
            // tick's own decrement reaches 0 and it completes instead.
            wip = new AtomicInteger(1);
        }

        @Override
        public final void emit() {
            // Flushes the final pending item before completion is considered.
            T value = getAndSet(null);

            Observer<? super T> serial = downstream;

            if (value != null) {
                serial.onNext(value);
            }
            if (wip.decrementAndGet() == 0) {
                serial.onComplete();
            }
        }

        @Override
        public void run() {
            // A tick that sees any value other than 2 has run after completion already reached 0,
            // and it does nothing.
            if (wip.incrementAndGet() == 2) {
                T value = getAndSet(null);

                Observer<? super T> serial = downstream;

                if (value != null) {
                    serial.onNext(value);
                }
                if (wip.decrementAndGet() == 0) {
                    serial.onComplete();
                }
            }
        }
    }

}
