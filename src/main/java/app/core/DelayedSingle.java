/*
 * Single operator that subscribes to a source and re-emits its result on the given scheduler after
 * a delay. Errors wait the same delay only when delayError is true, otherwise they are scheduled
 * with zero delay. One SequentialDisposable is handed downstream first and then swapped from the
 * upstream subscription to the pending scheduled task, so disposing downstream cancels whichever
 * stage is current.
 */
package app.core;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;

public final class DelayedSingle<T> extends Single<T> {
    public final SingleSource<? extends T> source;

    public final long delay;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public final boolean delayError;

    public DelayedSingle(SingleSource<? extends T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        SequentialDisposable sd = new SequentialDisposable();
        // Downstream receives the disposable before the source is subscribed, so it can cancel
        // even a synchronous upstream.
        observer.onSubscribe(sd);

        source.subscribe(new DelayedSingleObserver(sd, observer));
    }

    public final class DelayedSingleObserver implements SingleObserver<T> {
        public final SequentialDisposable sd;

        public final SingleObserver<? super T> downstream;

        public DelayedSingleObserver(SequentialDisposable sd, SingleObserver<? super T> observer) {
            this.sd = sd;
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in the upstream disposable without disposing the previous one.
            sd.replace(d);
        }

        @Override
        public void onSuccess(final T value) {
            // For example, with delay 2 and SECONDS, the value reaches downstream about two
            // seconds later on a scheduler thread; swapping in the timer's disposable lets dispose
            // cancel that pending delivery.
            Disposable d = scheduler.scheduleDirect(new OnSuccess(value), delay, unit);
            sd.replace(d);
        }

        @Override
        public void onError(final Throwable e) {
            // With delayError false the delay is 0, but the error still moves onto the scheduler
            // rather than being delivered on the caller's thread.
            Disposable d = scheduler.scheduleDirect(new OnError(e), delayError ? delay : 0, unit);
            sd.replace(d);
        }

        public final class OnSuccess implements Runnable {
            public final T value;

            public OnSuccess(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                downstream.onSuccess(value);
            }
        }

        public final class OnError implements Runnable {
            public final Throwable e;

            public OnError(Throwable e) {
                this.e = e;
            }

            @Override
            public void run() {
                downstream.onError(e);
            }
        }
    }
}
