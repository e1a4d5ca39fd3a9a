/*
 * Mirrors a completable source but ends it after a time limit, either with a TimeoutException or
 * by switching to a fallback source. The timer task and the source's observer share one
 * AtomicBoolean, and whichever wins its compareAndSet alone decides the outcome. They also share
 * one CompositeDisposable, which is handed to downstream and holds the timer, the source's
 * subscription and, after a timeout, the fallback's subscription. Example: with a 5-second limit,
 * a source completing at 3 seconds wins the flag and disposes the composite, cancelling the timer.
 * A source still running at 5 seconds loses, and its later error goes to RxJavaPlugins.
 */
package app.core;








import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.CompletableObserver;
import io.reactivex.Completable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableTimeout extends Completable {

    public final Subscriber source;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    /**
     * May be null, in which case a timeout ends with a TimeoutException instead.
     */
    public final Subscriber fallback;

    public CompletableTimeout(final Subscriber subscriber, final long timeout, final TimeUnit timeUnit, final Scheduler scheduler, final Subscriber subscriber2) {
        this.source = subscriber;
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.fallback = subscriber2;
    }

    @Override
    public void subscribeActual(final CompletableObserver completableObserver) {
        CompositeDisposable set = new CompositeDisposable();
        // Downstream receives the composite before the timer or the source starts, so it can
        // cancel both from the first moment.
        completableObserver.onSubscribe(set);
        final AtomicBoolean atomicBoolean = new AtomicBoolean();
        final Scheduler scheduler = this.scheduler;
        final TimeoutTask timeoutTask = new TimeoutTask(atomicBoolean, set, completableObserver);
        final long timout = this.timeout;
        final TimeUnit timeUnit = this.unit;
        // The timer is scheduled and added before the source is subscribed, so even a source that
        // completes synchronously finds the timer in the composite and cancels it.
        final Disposable disposable = scheduler.scheduleDirect(timeoutTask, timout, timeUnit);
        set.add(disposable);
        final TimeoutObserver observer = new TimeoutObserver(atomicBoolean, completableObserver, set);
        this.source.subscribe(observer);
    }

    /**
     * A non-static inner class, because run reads fallback, timeout and unit from the enclosing
     * operator.
     */
    public final class TimeoutTask implements Runnable {
        public final AtomicBoolean done;
        public final CompositeDisposable parent;
        public final CompletableObserver downstream;

        public TimeoutTask(final AtomicBoolean b, final CompositeDisposable set2, final CompletableObserver completableObserver) {
            this.done = b;
            this.parent = set2;
            this.downstream = completableObserver;
        }

        @Override
        public final void run() {
            // Losing the flag means the source already terminated, so the timeout does nothing.
            if (this.done.compareAndSet(false, true)) {
                // Uses clear rather than dispose: this cancels the source's subscription and the
                // timer entry, but keeps the composite open so the fallback's disposable can still
                // be added.
                this.parent.clear();
                final Subscriber fallback = CompletableTimeout.this.fallback;
                if (fallback == null) {
                    // The message is built from the configured timeout and unit.
                    this.downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(timeout, unit)));
                    return;
                }
                fallback.subscribe(new TimeoutTask.FallbackObserver());
            }
        }

        /**
         * Relays the fallback's outcome and registers its subscription in the shared composite so
         * downstream can cancel it.
         */
        public final class FallbackObserver implements CompletableObserver {
            @Override
            public final void onComplete() {
                TimeoutTask.this.parent.dispose();
                TimeoutTask.this.downstream.onComplete();
            }

            @Override
            public final void onError(final Throwable t) {
                TimeoutTask.this.parent.dispose();
                TimeoutTask.this.downstream.onError(t);
            }

            @Override
            public final void onSubscribe(final Disposable disposable) {
                TimeoutTask.this.parent.add(disposable);
            }
        }
    }

    /**
     * Observes the original source and competes with the timer through the shared flag.
     */
    public static final class TimeoutObserver implements CompletableObserver {
        public final CompositeDisposable composite;
        public final AtomicBoolean done;
        public final CompletableObserver downstream;

        public TimeoutObserver(final AtomicBoolean atomicBoolean, final CompletableObserver completableObserver, final CompositeDisposable set) {
            this.composite = set;
            this.done = atomicBoolean;
            this.downstream = completableObserver;
        }

        @Override
        public final void onComplete() {
            if (this.done.compareAndSet(false, true)) {
                // Disposing the composite here cancels the pending timer.
                this.composite.dispose();
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(final Throwable throwable) {
            if (this.done.compareAndSet(false, true)) {
                this.composite.dispose();
                this.downstream.onError(throwable);
                return;
            }
            // The timeout already ended the stream, so a late error goes to the global handler; a
            // late onComplete above is simply dropped.
            RxJavaPlugins.onError(throwable);
        }

        @Override
        public final void onSubscribe(final Disposable disposable2) {
            this.composite.add(disposable2);
        }
    }
}
