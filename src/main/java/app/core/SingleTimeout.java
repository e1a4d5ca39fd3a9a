/*
 * Single operator that fails, or switches to a fallback Single, when the source does not signal
 * within a given time on a given Scheduler. TimeoutObserver is both the source's observer and the
 * scheduled Runnable. Its own AtomicReference slot holds the source's disposable and becomes
 * DISPOSED when the first of success, error or timeout wins a compare-and-set. Signals that lose
 * are dropped, except late errors, which go to RxJavaPlugins.
 */
package app.core;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleTimeout<T> extends Single<T> {

    public final SingleSource<T> source;

    public final long timeout;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public final SingleSource<? extends T> fallback;

    public SingleTimeout(SingleSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler, SingleSource<? extends T> fallback) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        TimeoutObserver<T> parent = new TimeoutObserver<T>(observer, fallback, this.timeout, this.unit);
        // Downstream gets the disposable before the timer starts and before the source is
        // subscribed, so it can cancel either one at any time.
        observer.onSubscribe(parent);

        // If the timer fires before the source subscribes, run finds a null slot and wins it, and
        // the later onSubscribe finds the slot DISPOSED and cancels the source.
        DisposableHelper.replace(parent.timer, scheduler.scheduleDirect(parent, this.timeout, this.unit));

        source.subscribe(parent);
    }

    public static final class TimeoutObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Runnable, Disposable {

        public final SingleObserver<? super T> downstream;
        public final AtomicReference<Disposable> timer;
        public final long timeout;
        public final TimeUnit unit;
        /**
         * Not final: run clears it after subscribing, so the fallback is used at most once.
         */
        public SingleSource<? extends T> fallback;
        public final FallbackObserver<T> fallbackObserver;

        public TimeoutObserver(final SingleObserver<? super T> actual, SingleSource<? extends T> fallback,
                        long timeout, TimeUnit unit) {
            this.downstream = actual;
            this.fallback = fallback;
            this.timeout = timeout;
            this.unit = unit;
            this.timer = new AtomicReference<Disposable>();
            if (fallback != null) {
                // FallbackObserver is made only when a fallback exists; it forwards straight to
                // the same downstream.
                this.fallbackObserver = new FallbackObserver<T>(actual);
            } else {
                this.fallbackObserver = null;
            }
        }

        @Override
        public void dispose() {
            // Disposes the source, the timer and any fallback subscription, whichever of them is
            // active.
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(timer);

            FallbackObserver<T> fo = fallbackObserver;
            if (fo != null) {
                DisposableHelper.dispose(fo);
            }
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            Disposable d = get();
            if (d != DisposableHelper.DISPOSED) {
                // The compare-and-set decides between a value and the timer: only the winner
                // cancels the timer and signals downstream.
                if (compareAndSet(d, DisposableHelper.DISPOSED)) {
                    DisposableHelper.dispose(timer);
                    downstream.onSuccess(value);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            Disposable d = get();
            if (d != DisposableHelper.DISPOSED && compareAndSet(d, DisposableHelper.DISPOSED)) {
                DisposableHelper.dispose(timer);
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void run() {
            Disposable d = get();
            if (d != DisposableHelper.DISPOSED && compareAndSet(d, DisposableHelper.DISPOSED)) {
                // Cancels the source if it has subscribed; null means it had not subscribed yet.
                if (d != null) {
                    d.dispose();
                }

                SingleSource<? extends T> f = fallback;
                if (f == null) {
                    // Example: with a timeout of 5 and SECONDS and no fallback, downstream gets a
                    // TimeoutException whose message is built from those two values.
                    downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(timeout, unit)));
                } else {
                    fallback = null;
                    f.subscribe(fallbackObserver);
                }
            }
        }

        public static final class FallbackObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T> {
            public final SingleObserver<? super T> downstream;

            public FallbackObserver(SingleObserver<? super T> actual) {
                this.downstream = actual;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onSuccess(T value) {
                downstream.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }
        }
    }
}
