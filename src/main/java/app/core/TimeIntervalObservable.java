/*
 * Flowable operator that wraps each upstream item in a Timed. The interval is the time since the
 * previous item, or since subscription for the first one, read from the scheduler's clock in the
 * given unit. Requests and cancellation pass straight to the upstream, and terminal events pass
 * straight downstream.
 */
package app.core;




import io.reactivex.rxjava3.schedulers.Timed;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.Scheduler;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.TimeUnit;
import org.reactivestreams.Subscription;

public final class TimeIntervalObservable<T> extends AbstractFlowable<T, Timed<T>> {
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public TimeIntervalObservable(Flowable<T> flowable, TimeUnit timeUnit, Scheduler scheduler) {
        super(flowable);
        this.scheduler = scheduler;
        this.unit = timeUnit;
    }

    @Override
    public final void subscribeActual(Subscriber<? super Timed<T>> stream) {
        // Each subscriber gets its own observer, so every subscription has its own lastTime.
        this.source.subscribe(new TimeIntervalObserver<>(stream, this.unit, this.scheduler));
    }

    public static final class TimeIntervalObserver<T> implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super Timed<T>> downstream;
        /**
         * This plain field relies on onNext being called serially.
         */
        public long lastTime;
        public final Scheduler scheduler;
        public Subscription upstream;
        public final TimeUnit unit;

        public TimeIntervalObserver(Subscriber<? super Timed<T>> stream, TimeUnit timeUnit, Scheduler scheduler) {
            this.downstream = stream;
            this.scheduler = scheduler;
            this.unit = timeUnit;
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onNext(T t) {
            // If subscription happens at 100 ms and items arrive at 150 and 400, the emitted
            // intervals are 50 and 250.
            long now = this.scheduler.now(this.unit);
            long j = this.lastTime;
            // lastTime is updated before emitting, so the next interval starts from this item.
            this.lastTime = now;
            this.downstream.onNext(new Timed<>(t, now - j, this.unit));
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // validate rejects a second subscription by cancelling it and keeps the first.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                // Setting the start time before downstream.onSubscribe matters because downstream
                // may request, and receive items, synchronously inside that call.
                this.lastTime = this.scheduler.now(this.unit);
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long j) {
            this.upstream.request(j);
        }
    }
}
