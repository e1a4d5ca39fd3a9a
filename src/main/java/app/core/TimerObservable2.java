/*
 * A Single that emits 0L after a delay on a scheduler. subscribeActual gives the observer a
 * TimerDisposable first, then schedules it and stores the scheduled task's Disposable inside it.
 * Disposing the observer's handle therefore cancels the pending timer.
 */
package app.core;



import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable2 extends Single<Long> {

    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimerObservable2(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Long> observer) {
        TimerDisposable parent = new TimerDisposable(observer);
        observer.onSubscribe(parent);
        // If the observer disposed during onSubscribe, replace disposes the newly scheduled task
        // instead of storing it.
        DisposableHelper.replace(parent, scheduler.scheduleDirect(parent, delay, unit));
    }

    public static final class TimerDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {

        public final SingleObserver<? super Long> observer;

        public TimerDisposable(SingleObserver<? super Long> observer) {
            this.observer = observer;
        }

        @Override
        public void run() {
            // The value is always 0L; it only marks that the delay has elapsed.
            observer.onSuccess(0L);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
