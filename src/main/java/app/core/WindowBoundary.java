/*
 * Cuts a Flowable into consecutive windows: each boundary item closes the current window and opens
 * a new one, which goes downstream wrapped in a WindowWrapper. Source items and NEXT_WINDOW
 * markers from OtherSubscriber share one queue, and only drain delivers them. windowCount keeps
 * the source subscribed while the main subscription or any window is still open. The source is
 * requested without limit; downstream demand counts windows only.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Split the input sequence into {@link Flowable} windows controlled by items of a
 * boundary {@link Observable3} and emits these windows as {@link Flowable}s.
 *
 * <p>When the boundary {@code Observable3} completes, the current window becomes the last emission and
 * then all {@code Subscriber}s and the main {@code Subscriber} terminate.
 *
 * @param <T> the input value type
 * @param <B> the value type of the window-controlling boundary
 */
public final class WindowBoundary<T, B> extends AbstractFlowable<T, Flowable<T>> {
    public final Observable3<B> boundary;
    public final int capacityHint;

    public WindowBoundary(Flowable<T> source, Observable3<B> boundary, int capacityHint) {
        super(source);
        this.boundary = boundary;
        this.capacityHint = capacityHint;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super Flowable<T>> subscriber) {
        MainSubscriber<T, B> parent = new MainSubscriber<T, B>(subscriber, capacityHint);

        // Downstream can request inside onSubscribe before the first window is drained; with no
        // request by then, the first window fails with MissingBackpressureException.
        subscriber.onSubscribe(parent);

        // The first window opens before the boundary or source is subscribed, so items arriving
        // before any boundary item still have a window.
        parent.queue.offer(MainSubscriber.NEXT_WINDOW);
        parent.drain();

        boundary.subscribe(parent.boundarySubscriber);

        source.subscribe(parent);
    }

    public static final class MainSubscriber<T, B>
            extends AtomicInteger
            implements FlowableSubscriber<T>, Subscription, Runnable {

        /**
         * Queue marker compared by identity, so it cannot be confused with a source item.
         */
        public static final Object NEXT_WINDOW = new Object();
        public final StreamObserver<? super Flowable<T>> downstream;
        public final int capacityHint;

        public final OtherSubscriber<T, B> boundarySubscriber;

        public final AtomicReference<Subscription> upstream;

        /**
         * Starts at 1 for the main subscription; each opened window adds 1, and each run call or
         * the first cancel removes 1. At 0 the source is cancelled and drain drops everything.
         */
        public final AtomicInteger windowCount;

        public final SpscQueue<Object> queue;

        /**
         * drain acts on an error only once done is set.
         */
        public final AtomicThrowable errors;

        public final AtomicBoolean cancelled;

        public long emitted;

        public UnicastSubject<T> window;

        /**
         * Only ever added to; drain compares it with emitted instead of decrementing.
         */
        public final AtomicLong requested;

        public volatile boolean done;
        public MainSubscriber(StreamObserver<? super Flowable<T>> downstream, int capacityHint) {
            this.downstream = downstream;
            this.capacityHint = capacityHint;
            this.boundarySubscriber = new OtherSubscriber<T, B>(this);
            this.upstream = new AtomicReference<Subscription>();
            this.windowCount = new AtomicInteger(1);
            this.queue = new SpscQueue<Object>();
            this.errors = new AtomicThrowable();
            this.cancelled = new AtomicBoolean();
            this.requested = new AtomicLong();
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Requests Long.MAX_VALUE from the source in one go; only the first subscription is
            // kept.
            SubscriptionHelper.setOnce(upstream, s, Long.MAX_VALUE);
        }

        @Override
        public void onNext(T t) {
            queue.offer(t);
            drain();
        }

        @Override
        public void onError(Throwable e) {
            boundarySubscriber.dispose();
            // done and drain follow only if errors accepts e.
            if (errors.tryAddThrowableOrReport(e)) {
                done = true;
                drain();
            }
        }

        @Override
        public void onComplete() {
            boundarySubscriber.dispose();
            done = true;
            drain();
        }

        @Override
        public void request(long n) {
            // Does not drain: a marker arriving without demand fails at once instead of waiting
            // for a request.
            BackpressureHelper.add(requested, n);
        }

        @Override
        public void cancel() {
            if (cancelled.compareAndSet(false, true)) {
                boundarySubscriber.dispose();
                // With windows still open, upstream stays subscribed and those windows keep
                // receiving items.
                if (windowCount.decrementAndGet() == 0) {
                    SubscriptionHelper.cancel(upstream);
                }
            }
        }

        @Override
        public void run() {
            // Runs as the Runnable given to each UnicastSubject.create; the last release cancels
            // the source.
            if (windowCount.decrementAndGet() == 0) {
                SubscriptionHelper.cancel(upstream);
            }
        }

        // Serializes delivery of queued items and boundary markers to the current window and downstream.
        public final void drain() {
            // A call arriving mid-drain only bumps the counter, and the running drain loops once
            // more for it.
            if (getAndIncrement() != 0) {
                return;
            }

            final StreamObserver<? super Flowable<T>> downstream = this.downstream;
            final SpscQueue<Object> queue = this.queue;
            final AtomicThrowable errors = this.errors;
            long e = emitted;
            int missed = 1;

            for (;;) {

                for (;;) {
                    // Main cancelled and no window left: queued items are discarded.
                    if (windowCount.get() == 0) {
                        queue.clear();
                        window = null;
                        return;
                    }

                    UnicastSubject<T> w = window;
                    boolean d = done;

                    // A stored error overrides queued items: they are discarded, and the open
                    // window and downstream both get the error.
                    if (d && errors.get() != null) {
                        queue.clear();
                        Throwable ex = errors.terminate();

                        if (w != null) {
                            window = null;
                            w.onError(ex);
                        }

                        downstream.onError(ex);
                        return;
                    }

                    Object o = queue.poll();

                    boolean empty = o == null;

                    // A normal end waits for an empty queue, so every queued item reaches its
                    // window first.
                    if (d && empty) {
                        Throwable ex = errors.terminate();
                        if (ex == null) {
                            if (w != null) {
                                window = null;
                                w.onComplete();
                            }
                            downstream.onComplete();
                        } else {
                            if (w != null) {
                                window = null;
                                w.onError(ex);
                            }
                            downstream.onError(ex);
                        }
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    if (o != NEXT_WINDOW) {
                        w.onNext((T)o);
                        continue;
                    }

                    if (w != null) {
                        window = null;
                        w.onComplete();
                    }

                    // After cancel a marker only closes the old window; no new one opens.
                    if (!cancelled.get()) {

                        w = UnicastSubject.create(capacityHint, this);
                        window = w;
                        windowCount.getAndIncrement();

                        // Example: requested 2 and emitted 2, a third marker fails the stream
                        // rather than waiting.
                        if (e != requested.get()) {
                            e++;

                            WindowWrapper<T> ow = new WindowWrapper<T>(w);
                            downstream.onNext(ow);

                            // A window whose wrapper reports cancelled once onNext returns is
                            // completed at once.
                            if (ow.isCancelled()) {
                                w.onComplete();
                            }
                            continue;
                        }

                        // The stored error and done make the next pass send the error to the new
                        // window and downstream.
                        SubscriptionHelper.cancel(upstream);
                        boundarySubscriber.dispose();
                        errors.tryAddThrowableOrReport(new MissingBackpressureException("Could not deliver a window due to lack of requests"));
                        done = true;
                    }
                }

                // missed counts drain calls made meanwhile; nonzero means another pass.
                emitted = e;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    public static final class OtherSubscriber<T, B> extends DisposableSubscriber2<B> {

        public boolean done;
        public final MainSubscriber<T, B> parent;

        public OtherSubscriber(MainSubscriber<T, B> parent) {
            this.parent = parent;
        }

        @Override
        public void onNext(B t) {
            if (done) {
                return;
            }
            parent.queue.offer(MainSubscriber.NEXT_WINDOW);
            parent.drain();
        }

        @Override
        public void onError(Throwable t) {
            // A second error goes to RxJavaPlugins.onError instead of being lost.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            MainSubscriber<T, B> p = parent;
            SubscriptionHelper.cancel(p.upstream);
            if (p.errors.tryAddThrowableOrReport(t)) {
                p.done = true;
                p.drain();
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            MainSubscriber<T, B> p = parent;
            // The source is cancelled directly rather than through windowCount, ending open
            // windows too.
            SubscriptionHelper.cancel(p.upstream);
            p.done = true;
            p.drain();
        }
    }
}
