/*
 * Turns a single upstream value into a backpressured stream of the items of an Iterable derived
 * from it. subscribeActual subscribes a FlattenIterableSubscriber to the source. That subscriber
 * receives the value through onSuccess, maps it to an iterator, and emits items only as far as
 * downstream requests allow, sharing the iterator between request, drain and the fusion queue
 * methods poll, isEmpty and clear. drain is serialized by the subscriber's own atomic counter, so
 * concurrent calls from request and onSuccess never run its loop twice at once.
 */
package app.core;

import io.reactivex.internal.subscriptions.BasicIntQueueSubscription;

import io.reactivex.Flowable;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.util.BackpressureHelper;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class ObservableFlattenIterable<T, R> extends Flowable<R> {
    public final ObservableSource4<T> source;
    public final ThrowingMapper<? super T, ? extends Iterable<? extends R>> mapper;

    public ObservableFlattenIterable(ObservableSource4<T> source, ThrowingMapper<? super T, ? extends Iterable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super R> observer) {
        FlattenIterableSubscriber<T, R> subscriber = new FlattenIterableSubscriber<T, R>(observer, mapper);
        source.subscribe(subscriber);
    }

    public static final class FlattenIterableSubscriber<T, R>
            extends BasicIntQueueSubscription<R>
            implements SingleObserver2<T> {
        public final org.reactivestreams.Subscriber<? super R> downstream;
        public final ThrowingMapper<? super T, ? extends Iterable<? extends R>> mapper;
        /**
         * Outstanding downstream demand; Long.MAX_VALUE means unbounded and switches drain to its
         * fast path.
         */
        public final AtomicLong requested;
        /**
         * Set in onSuccess only with a non-empty iterator; poll and clear set it back to null.
         */
        public volatile Iterator<? extends R> currentIterator;
        public volatile boolean cancelled;
        /**
         * Set by requestFusion; makes drain signal readiness instead of emitting items itself.
         */
        public boolean fusionEnabled;

        public FlattenIterableSubscriber(org.reactivestreams.Subscriber<? super R> observer,
                                         ThrowingMapper<? super T, ? extends Iterable<? extends R>> mapper) {
            downstream = observer;
            this.mapper = mapper;
            requested = new AtomicLong();
        }

        @Override
        public void cancel() {
            // Setting the flag first lets a running drain loop stop at its next check.
            cancelled = true;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public void clear() {
            currentIterator = null;
        }

        public final void drain() {
            // Only the caller that moves the counter from 0 runs the loop; others just bump it so
            // the running loop goes round again.
            if (getAndIncrement() != 0) {
                return;
            }

            org.reactivestreams.Subscriber<? super R> obs = downstream;
            Iterator<? extends R> it = currentIterator;

            // In fused mode downstream pulls the items through poll, so drain only sends the null
            // ready signal followed by completion.
            if (fusionEnabled && it != null) {
                obs.onNext(null);
                obs.onComplete();
                return;
            }

            int missed = 1;
            for (; ; ) {

                if (it != null) {
                    long r = requested.get();
                    // Unbounded demand: emits until the iterator ends or cancel is seen, without
                    // counting or calling produced.
                    if (r == Long.MAX_VALUE) {
                        while (!cancelled) {
                            R v;
                            try {
                                v = it.next();
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                obs.onError(ex);
                                return;
                            }
                            obs.onNext(v);
                            if (cancelled) {
                                break;
                            }
                            boolean b;
                            try {
                                b = it.hasNext();
                            } catch (Throwable ex) {
                                Exceptions.throwIfFatal(ex);
                                obs.onError(ex);
                                return;
                            }
                            if (!b) {
                                obs.onComplete();
                                break;
                            }
                        }
                        return;
                    }

                    // Bounded demand: emits at most r items, then subtracts the count from
                    // requested. For example, with r = 2 and items a, b, c, it emits a and b,
                    // leaves requested at 0 and keeps the iterator at c; a later request(1) emits
                    // c, finds no next item and completes.
                    long e = 0L;
                    while (e != r) {
                        if (cancelled) {
                            return;
                        }
                        R v;
                        try {
                            v = ObjectHelper.requireNonNull(it.next(), "The iterator returned a null value");
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            obs.onError(ex);
                            return;
                        }
                        obs.onNext(v);
                        if (cancelled) {
                            return;
                        }
                        e++;
                        boolean b;
                        try {
                            b = it.hasNext();
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            obs.onError(ex);
                            return;
                        }
                        if (!b) {
                            obs.onComplete();
                            return;
                        }
                    }
                    if (e != 0) {
                        BackpressureHelper.produced(requested, e);
                    }

                }
                // Subtracts the work counted so far; a nonzero result means request or onSuccess
                // called drain meanwhile, so the loop repeats.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }

                // Picks up an iterator that onSuccess stored after this loop started with none.
                if (it == null) {
                    it = currentIterator;
                }
            }
        }


        @Override
        public boolean isEmpty() {
            return currentIterator == null;
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        public Disposable upstream;

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts d only while upstream is unset, so downstream gets this
            // subscription once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            Iterator<? extends R> it;
            boolean b;

            try {
                // Calling hasNext here lets an empty Iterable complete at once without storing
                // anything or touching demand.
                it = mapper.apply(t).iterator();

                b = it.hasNext();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            if (!b) {
                downstream.onComplete();
                return;
            }
            // The iterator must be stored before drain, which reads it from the field.
            currentIterator = it;
            drain();
        }

        @Override
        public R poll() throws Exception {
            Iterator<? extends R> it = currentIterator;
            if (it != null) {
                // Clears the field once the last item is taken, so isEmpty then reports true.
                R v = ObjectHelper.requireNonNull(it.next(), "The iterator returned a null value");
                if (!it.hasNext()) {
                    currentIterator = null;
                }
                return v;
            }
            return null;
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // add caps the sum at Long.MAX_VALUE, so repeated large requests end up on the
                // unbounded path.
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        // Only asynchronous fusion (mode bit 2) is supported; 0 means no fusion.
        @Override
        public int requestFusion(int mode) {
            if ((mode & 2) != 0) {
                fusionEnabled = true;
                return 2;
            }
            return 0;
        }
    }
}
