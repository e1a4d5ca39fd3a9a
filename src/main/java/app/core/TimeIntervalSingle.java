/*
 * Maybe that wraps each success value of a source in a Timed carrying a time in the given unit,
 * read from the given Scheduler. With timestamped true, the observer records the scheduler time at
 * subscription and the Timed holds the time elapsed until success. With it false, the start is
 * zero, so the Timed holds the scheduler's current time at success. Errors and completion pass
 * through untimed.
 */
package app.core;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.schedulers.Timed;

import java.util.concurrent.TimeUnit;

public final class TimeIntervalSingle<T> extends Maybe<Timed<T>> {
    public final Scheduler scheduler;
    public final MaybeSource<T> source;
    public final boolean timestamped;
    public final TimeUnit unit;

    public TimeIntervalSingle(MaybeSource<T> source, TimeUnit unit, Scheduler scheduler, boolean timestamped) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
        this.timestamped = timestamped;
    }

    @Override // io.reactivex.rxjava3.core.Maybe
    public final void subscribeActual(MaybeObserver<? super Timed<T>> t) {
        this.source.subscribe(new TimeIntervalObserver<>(t, this.unit, this.scheduler, this.timestamped));
    }

    public static final class TimeIntervalObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super Timed<T>> downstream;
        /**
         * Set by onSubscribe; dispose and isDisposed need it to be non-null.
         */
        public Disposable upstream;
        public final Scheduler scheduler;
        public final long startTime;
        public final TimeUnit unit;

        public TimeIntervalObserver(MaybeObserver<? super Timed<T>> downstream, TimeUnit unit, Scheduler scheduler, boolean timestamped) {
            this.downstream = downstream;
            this.unit = unit;
            this.scheduler = scheduler;
            // This runs when subscribeActual creates the observer, just before the source is
            // subscribed, so the start is the subscription time.
            this.startTime = timestamped ? scheduler.now(unit) : 0L;
        }

        @Override // io.reactivex.rxjava3.disposables.Disposable
        public void dispose() {
            this.upstream.dispose();
        }

        @Override // io.reactivex.rxjava3.disposables.Disposable
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // io.reactivex.rxjava3.core.MaybeObserver
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override // io.reactivex.rxjava3.core.MaybeObserver
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override // io.reactivex.rxjava3.core.MaybeObserver
        public void onSubscribe(Disposable d) {
            // validate keeps the first Disposable and refuses null or a repeated onSubscribe.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // io.reactivex.rxjava3.core.MaybeObserver
        public void onSuccess(T t) {
            long now = this.scheduler.now(this.unit);
            long start = this.startTime;
            // Example in milliseconds: subscribed at 1000 and succeeded at 1250 gives 250 when
            // timestamped, or 1250 otherwise.
            Timed<T> ti = new Timed<>(t, now - start, this.unit);
            this.downstream.onSuccess(ti);
        }
    }
}
