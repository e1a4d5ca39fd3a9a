/*
 * Maybe that succeeds with 0L after a delay on the given scheduler. Each subscriber gets a
 * TimerObserver, handed downstream as its Disposable, which holds the scheduled task in its own
 * atomic reference so that disposing it cancels the timer.
 */
package app.core;



import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Maybe<Long> {

    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimerObservable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super Long> observer) {
        TimerObserver parent = new TimerObserver(observer);
        observer.onSubscribe(parent);

        // The observer receives its Disposable before the task is scheduled. replace then stores
        // the task handle; if the observer has already disposed, replace disposes the new handle
        // instead, which cancels the task.
        DisposableHelper.replace(parent, scheduler.scheduleDirect(parent, delay, unit));
    }

    public static final class TimerObserver extends AtomicReference<Disposable>
            implements Disposable, Runnable {

        public final MaybeObserver<? super Long> downstream;

        public TimerObserver(MaybeObserver<? super Long> downstream) {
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
            downstream.onSuccess(0L);
        }
    }
}
