/*
 * Operator that moves cancellation of the upstream onto the given scheduler. subscribeActual wraps
 * each downstream in an UnsubscribeSubscriber. Requests pass straight up, while the first cancel
 * schedules a single task that cancels the upstream. Once cancelled, the subscriber drops items
 * and completion, and it sends errors to the global RxJavaPlugins handler instead of the
 * downstream.
 */
package app.core;

import org.reactivestreams.Subscription;

import io.reactivex.Scheduler;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubscribeOnOperator<T> extends AbstractSourceObservable<T, T> {
    public final Scheduler scheduler;

    public SubscribeOnOperator(io.reactivex.Flowable<T> upstream, Scheduler scheduler) {
        super(upstream);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super T> observer) {
        UnsubscribeSubscriber<T> parent = new UnsubscribeSubscriber<>(observer, this.scheduler);
        this.upstream.subscribe(parent);
    }

    /**
     * The subscriber's own AtomicBoolean value is the cancelled flag, false until cancel runs.
     */
    public static final class UnsubscribeSubscriber<T> extends AtomicBoolean implements TypedObserver<T>,
            Subscription {
        public Subscription upstream;
        public final org.reactivestreams.Subscriber<? super T> downstream;
        public final Scheduler scheduler;

        public UnsubscribeSubscriber(org.reactivestreams.Subscriber<? super T> actual, Scheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void request(long n) {
            // This relies on onSubscribe having already stored upstream.
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            // The upstream is cancelled on the scheduler, only once.
            if (compareAndSet(false, true)) {
                CancelTask runner = new CancelTask();
                // cancel returns before the upstream is actually cancelled, so a few signals may
                // still arrive. The flag checks below drop them.
                this.scheduler.scheduleDirect(runner);
            }
        }

        public final class CancelTask implements Runnable {
            @Override
            public void run() {
                UnsubscribeSubscriber.this.upstream.cancel();
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate accepts only the first subscription. RxJava cancels a second one and
            // reports it.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // The downstream receives this wrapper, so its request and cancel calls go through
                // the methods above.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!get()) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            // After cancel there is no downstream to deliver an error to, so the error is routed
            // to the global handler instead of being lost.
            if (get()) {
                RxJavaPlugins.onError(t);
            } else {
                this.downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }
    }
}
