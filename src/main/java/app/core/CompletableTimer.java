/*
 * Completes once after a delay on the given scheduler and never signals an error. subscribeActual
 * gives the observer a TimerDisposable first, then schedules that same object as the task. It
 * stores the scheduler's handle inside it, so disposing the observer's handle cancels the pending
 * task.
 */
package app.core;


import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableTimer extends Completable {

    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public CompletableTimer(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        TimerDisposable parent = new TimerDisposable(observer);
        observer.onSubscribe(parent);
        // If dispose already ran inside onSubscribe, replace disposes the new task handle at once,
        // so onComplete is never delivered.
        DisposableHelper.replace(parent, scheduler.scheduleDirect(parent, delay, unit));
    }

    public static final class TimerDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {

        public final CompletableObserver downstream;

        public TimerDisposable(CompletableObserver downstream) {
            this.downstream = downstream;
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
            downstream.onComplete();
        }
    }
}
