/*
 * Resubscribes to a source Observable after it fails, as long as retries remain and the predicate
 * accepts the error; values and completion pass straight through. subscribeActual gives the
 * downstream one SequentialDisposable, and each new subscription to the source is swapped into it,
 * so one dispose call reaches whichever attempt is current. RetryObserver counts pending
 * resubscriptions in its AtomicInteger so that a source failing inside subscribe is looped rather
 * than recursed into.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;
import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableRetry<T> extends AbstractObservableWithUpstream<T, T> {
    public final long count;
    public final Predicate<? super Throwable> predicate;

    public ObservableRetry(Observable<T> source, long count, Predicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SequentialDisposable arbiter = new SequentialDisposable();
        observer.onSubscribe(arbiter);
        Predicate<? super Throwable> predicate = this.predicate;
        ObservableSource<T> source = this.source;
        long count = this.count;
        new RetryObserver<>(observer, count, predicate, arbiter, source).subscribeNext();
    }

    public static final class RetryObserver<T> extends AtomicInteger implements Observer<T> {
        public final SequentialDisposable arbiter;
        public final Observer<? super T> downstream;
        public final ObservableSource<? extends T> source;
        public final Predicate<? super Throwable> shouldRetry;
        /**
         * Retries left; Long.MAX_VALUE is never decremented and so means no limit.
         */
        public long remaining;

        public RetryObserver(Observer<? super T> actual, long count, Predicate<? super Throwable> predicate, SequentialDisposable arbiter, ObservableSource<? extends T> source) {
            this.downstream = actual;
            this.arbiter = arbiter;
            this.source = source;
            this.shouldRetry = predicate;
            this.remaining = count;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.arbiter.replace(d);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            long r = this.remaining;
            if (r != Long.MAX_VALUE) {
                this.remaining = r - 1L;
            }

            // The check uses the value from before the decrement: with count 2, the first two
            // errors retry and the third, seeing 0, goes downstream, giving three subscriptions in
            // all.
            if (r == 0L) {
                this.downstream.onError(t);
            } else {
                boolean b;
                try {
                    b = this.shouldRetry.test(t);
                } catch (Throwable e2) {
                    // Fatal errors are rethrown; any other predicate failure is reported together
                    // with the original error in one CompositeException, and no retry follows.
                    Exceptions.throwIfFatal(e2);
                    this.downstream.onError(new CompositeException(new Throwable[]{t, e2}));
                    return;
                }

                if (!b) {
                    this.downstream.onError(t);
                } else {
                    this.subscribeNext();
                }
            }

        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        public final void subscribeNext() {
            // Only the caller that moves the counter from 0 runs the loop; a call made while it
            // runs, such as from onError during a synchronous subscribe, just adds 1 and returns.
            // The loop then gets 1 back after subtracting and subscribes again, stopping once the
            // counter drops to 0 or the arbiter is disposed.
            if (this.getAndIncrement() == 0) {
                int missed = 1;

                do {
                    if (this.arbiter.isDisposed()) {
                        return;
                    }

                    this.source.subscribe(this);
                    missed = this.addAndGet(-missed);
                } while(missed != 0);
            }

        }
    }
}
