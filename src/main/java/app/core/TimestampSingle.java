/*
 * Wraps a source Single and emits its success value paired with a time read from the given
 * scheduler in the given unit. Each subscription gets one observer, which records a start time
 * when it is built and on success emits now minus that start. With the flag set, the result is the
 * time from subscribing to success. With the flag cleared the start is 0, so the result is the
 * scheduler's current time. Errors pass through unchanged and disposal goes to the source.
 */
package app.core;




import io.reactivex.rxjava3.schedulers.Timed;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class TimestampSingle<T> extends Single<Timed<T>> {
 
    public final SingleSource<T> source;

    public final Scheduler scheduler;

    public final boolean timestamped;

    public final TimeUnit unit;

    public TimestampSingle(SingleSource<T> source, TimeUnit unit, Scheduler scheduler, boolean timestamped) {

        this.source = source;
        this.scheduler = scheduler;
        this.timestamped = timestamped;
        this.unit = unit;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Timed<T>> observer) {

        source.subscribe(new TimestampSingleObserver<T>(observer, unit, scheduler, timestamped));
    }

    public static final class TimestampSingleObserver<T> implements SingleObserver<T>, Disposable {
        public final SingleObserver<? super Timed<T>> downstream;

        public final long startTime;

        public final TimeUnit unit;

        public final Scheduler scheduler;

        public Disposable upstream;

        public TimestampSingleObserver(SingleObserver<? super Timed<T>> downstream, TimeUnit unit, Scheduler scheduler, boolean timestamped) {
            this.downstream = downstream;
            this.unit = unit;
            this.scheduler = scheduler;
            // Example: if the scheduler reads 1000 ms here and 1250 ms at success, the result is
            // 250 with the flag set and 1250 without it.
            this.startTime = timestamped ? scheduler.now(unit) : 0L;
        }

        @Override
        public void dispose() {

            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {

            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {

            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {

            // validate accepts d only while nothing is stored, so downstream is handed this
            // observer once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {

            // The time is read in the same unit as startTime, so the subtraction and the Timed
            // unit agree.
            long now = scheduler.now(unit);
            long last = startTime;
            downstream.onSuccess(new Timed<T>(value, now - last, unit));
        }
    }
}
