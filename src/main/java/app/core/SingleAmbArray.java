/*
 * Turns an array of MaybeSource into a Flowable that subscribes to the sources one at a time in
 * array order. It emits each success value and passes over sources that complete empty.
 * AmbCoordinator is both the subscriber's Subscription and the active source's observer, and drain
 * emits parked results as demand allows. The stream completes after the last source, and any
 * source error ends it.
 */
package app.core;





import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.internal.disposables.SequentialDisposable;
import org.reactivestreams.Subscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

public final class SingleAmbArray<T> extends Flowable<T> {

    public final MaybeSource<? extends T>[] sources;

    public SingleAmbArray(MaybeSource<? extends T>[] sources) {
        this.sources = sources;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        final AmbCoordinator<T> coordinator = new AmbCoordinator<>(subscriber, sources);
        subscriber.onSubscribe(coordinator);

        // onSubscribe runs first so the subscriber can request or cancel before sources[0] is
        // subscribed; this drain finds the initial COMPLETE marker and starts the first source.
        coordinator.drain();
    }

    public static final class AmbCoordinator<T> extends AtomicInteger implements Subscription, MaybeObserver<T> {

        public final Subscriber<? super T> downstream;

        public final MaybeSource<? extends T>[] sources;

        public final AtomicLong requested;

        public final SequentialDisposable upstreamDisposable;

        /**
         * Holds a parked value, COMPLETE when the active source ended empty or at start, or null
         * while a source is running.
         */
        public final AtomicReference<Object> current;

        public int index;

        public long produced;

        public AmbCoordinator(Subscriber<? super T> downstream, MaybeSource<? extends T>[] sources) {
            this.downstream = downstream;
            this.sources = sources;
            this.requested = new AtomicLong();
            this.upstreamDisposable = new SequentialDisposable();
            this.current = new AtomicReference<Object>(NotificationLite.COMPLETE);
        }

        // Emits the pending value when requested, then subscribes to the next source until all are done.
        @SuppressWarnings("unchecked")
        public final void drain() {
            // Only the call that raises the counter from 0 runs the loop; concurrent callers just
            // increment it so the loop goes around again.
            if (getAndIncrement() != 0) {
                return;
            }

            final AtomicReference<Object> current = this.current;

            do {
                Disposable upstream = upstreamDisposable;
                if (upstream.isDisposed()) {
                    current.lazySet(null);
                    return;
                }

                Object value = current.get();
                if (value != null) {
                    if (value != NotificationLite.COMPLETE) {
                        // With no demand, continue jumps to the while test and the value stays
                        // parked. Example: two sources, request(1): a is emitted and sources[1] is
                        // subscribed; b then waits here until another request(1), after which
                        // index 2 equals length and onComplete follows.
                        if (produced == requested.get()) {
                            continue;
                        }
                        produced++;
                        current.lazySet(null);
                        downstream.onNext((T) value);
                    } else {
                        current.lazySet(null);
                    }

                    if (!upstream.isDisposed()) {
                        int i = index;
                        MaybeSource<? extends T>[] sources = this.sources;
                        // An empty array reaches this on the first drain and completes at once.
                        if (i == sources.length) {
                            downstream.onComplete();
                            return;
                        }

                        index = i + 1;

                        sources[i].subscribe(this);
                    }
                }
            } while (decrementAndGet() != 0);
        }

        @Override
        public void cancel() {
            this.upstreamDisposable.dispose();
        }

        @Override
        public void onSuccess(T value) {
            this.current.lazySet(value);
            this.drain();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in the new source's disposable without disposing the old one, and
            // disposes the new one at once if cancel already ran.
            this.upstreamDisposable.replace(d);
        }

        @Override
        public void onComplete() {
            this.current.lazySet(NotificationLite.COMPLETE);
            this.drain();
        }

        @Override
        public void request(long n) {
            // validate rejects n <= 0; add caps the running total at Long.MAX_VALUE.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this.requested, n);
                this.drain();
            }
        }
    }
}
