/*
 * Single that emits 0L once, after the given delay, on the given Scheduler. subscribeActual first
 * hands a TimerObserver to the observer. It then schedules that same object and stores the
 * returned task in the TimerObserver's own reference. Disposing the TimerObserver therefore
 * cancels the pending task.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleTimer extends Single<Long> {

    public final long delay;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public SingleTimer(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Long> observer) {
        TimerObserver parent = new TimerObserver(observer);
        observer.onSubscribe(parent);
        Disposable task = scheduler.scheduleDirect(parent, delay, unit);
        // replace is used instead of set: if the observer already disposed during onSubscribe, the
        // reference holds the disposed marker, and replace disposes the new task at once.
        DisposableHelper.replace(parent, task);
    }

    public static final class TimerObserver extends AtomicReference<Disposable> implements Disposable, Runnable {

        public final SingleObserver<? super Long> observer;

        public TimerObserver(SingleObserver<? super Long> observer) {
            this.observer = observer;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            // Runs on the scheduler when the delay has passed; the value emitted is always 0L.
            observer.onSuccess(0L);
        }
    }
}
