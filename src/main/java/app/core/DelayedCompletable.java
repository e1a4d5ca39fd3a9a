/*
 * Completable that completes after the given delay on the given scheduler and never signals an
 * error. Each subscription creates one DelayedCompletableObserver. That observer is both the
 * Disposable handed downstream and the Runnable the scheduler runs. It keeps the scheduled task's
 * Disposable in its AtomicReference, so disposing it also cancels the pending timer.
 */
package app.core;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedCompletable extends Completable {
    public final long delay;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public DelayedCompletable(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        DelayedCompletableObserver delayedCompletableObserver = new DelayedCompletableObserver(observer);
        // The observer gets its handle before the timer is scheduled, so it can dispose before the
        // task is stored.
        observer.onSubscribe(delayedCompletableObserver);
        // If the observer disposed already, replace finds the disposed marker and disposes the new
        // task at once, so it never runs.
        DisposableHelper.replace(delayedCompletableObserver, this.scheduler.scheduleDirect(delayedCompletableObserver, this.delay, this.unit));
    }

    /** Completes the observer when the scheduled delay has run out. */
    public static final class DelayedCompletableObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
        public final CompletableObserver observer;

        public DelayedCompletableObserver(CompletableObserver observer) {
            this.observer = observer;
        }

        @Override
        public void dispose() {
            // Swaps in the disposed marker and disposes the stored scheduled task, which cancels
            // the pending completion.
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            // Completion relies on dispose having cancelled the scheduled task.
            this.observer.onComplete();
        }
    }
}
