/*
 * Moves the subscription to a Flowable source onto a Scheduler worker: subscribeActual hands
 * downstream a SubscribeOnSubscriber and then schedules it, and its run method subscribes to the
 * source on the worker thread. Downstream requests made before the upstream Subscription exists
 * accumulate in the requested counter and are forwarded once onSubscribe arrives. Depending on the
 * eager flag, later requests go straight upstream or are scheduled onto the worker as RequestTask
 * runs. Items and terminal signals pass through on the upstream's thread, and termination or
 * cancellation disposes the worker.
 */
package app.core;




import org.reactivestreams.Subscriber;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class SubscribeOnFlowable<T>  extends AbstractSourceObservable<T, T> {
    public final Scheduler scheduler;

    public final boolean eagerRequest;

    public SubscribeOnFlowable(final Flowable<T> o, final Scheduler scheduler, final boolean eagerRequest) {
        super(o);
        this.scheduler = scheduler;
        this.eagerRequest = eagerRequest;
    }

    @Override
    public void subscribeActual(final Subscriber<? super T> s) {
        final Scheduler.Worker w = scheduler.createWorker();

        final SubscribeOnSubscriber<T> sos = new SubscribeOnSubscriber<>(s, w, upstream, eagerRequest);
        // Downstream receives the subscription before the worker runs, so it can request or cancel
        // before the source is even subscribed.
        s.onSubscribe(sos);

        w.schedule(sos);
    }

    /**
     * Extends AtomicReference<Thread> to record the worker thread that subscribed the source,
     * letting requestUpstream tell whether it is already running there.
     */
    public static final class SubscribeOnSubscriber<T>
            extends AtomicReference<Thread>
            implements FlowableSubscriber<T>, Subscription, Runnable {
        public final Subscriber<? super T> downstream;

        public final Scheduler.Worker worker;

        public final AtomicReference<Subscription> subscription;

        public final AtomicLong requested;

        public Publisher<T> source;

        public final boolean requestOnWorker;

        public SubscribeOnSubscriber(final Subscriber<? super T> actual, final Scheduler.Worker worker, final Publisher<T> source, final boolean requestOnWorker) {
            this.downstream = actual;
            this.worker = worker;
            this.source = source;
            this.subscription = new AtomicReference<>();
            this.requested = new AtomicLong();
            // Holds the negation of the constructor flag: with eagerRequest false this is true and
            // every request goes directly upstream; with it true, requests from other threads are
            // scheduled on the worker.
            this.requestOnWorker = !requestOnWorker;
        }

        @Override
        public void cancel() {
            SubscriptionHelper.cancel(subscription);
            // Disposing the worker also drops a scheduled subscribe or RequestTask that has not
            // started yet.
            worker.dispose();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            worker.dispose();
        }

        @Override
        public void onError(final Throwable t) {
            downstream.onError(t);
            worker.dispose();
        }

        @Override
        public void onNext(final T t) {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(final Subscription s) {
            // setOnce accepts only the first Subscription; any amount requested earlier is then
            // drained with getAndSet so it is forwarded exactly once. For example, requests of 5
            // and 3 before upstream arrives leave 8, sent as one request(8).
            if (SubscriptionHelper.setOnce(subscription, s)) {
                final long r = requested.getAndSet(0L);
                if (r != 0L) {
                    requestUpstream(r, s);
                }
            }
        }

        @Override
        public void request(final long n) {
            // validate rejects zero and negative amounts, which are then dropped here.
            if (SubscriptionHelper.validate(n)) {
                final AtomicReference<Subscription> s = subscription;
                final Subscription s2 = s.get();
                if (s2 != null) {
                    requestUpstream(n, s2);
                } else {
                    // No upstream yet: remember the amount and forward it if upstream arrived meanwhile.
                    BackpressureHelper.add(requested, n);
                    // Re-reading covers an upstream set between the first get and the add;
                    // getAndSet lets this path and onSubscribe race for the total so only one of
                    // them forwards it, and add caps the sum at Long.MAX_VALUE.
                    final Subscription s3 = s.get();
                    if (s3 != null) {
                        final long r = requested.getAndSet(0L);
                        if (r != 0L) {
                            requestUpstream(r, s3);
                        }
                    }
                }
            }
        }

        // Requests directly when allowed or already on the worker thread, otherwise hands the request to the worker.
        public final void requestUpstream(final long n, final Subscription s) {
            if (requestOnWorker || Thread.currentThread() == get()) {
                s.request(n);
            } else {
                final RequestTask task = new RequestTask(n, s);
                worker.schedule(task);
            }
        }

        @Override
        public void run() {
            // Records the worker thread before subscribing, so requests issued synchronously from
            // onSubscribe on this thread are sent directly instead of being rescheduled.
            lazySet(Thread.currentThread());
            final Publisher<T> src = source;
            // Drops the source reference so it is not held after subscription.
            source = null;
            src.subscribe(this);
        }

        public static final class RequestTask implements Runnable {
            public final long n;

            public final Subscription s;

            public RequestTask(final long n, final Subscription s) {
                this.s = s;
                this.n = n;
            }

            @Override
            public void run() {
                s.request(n);
            }
        }
    }
}
