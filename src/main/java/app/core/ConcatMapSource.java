/*
 * Runs completable sources taken from an upstream stream strictly one after another, and completes
 * downstream once upstream is done and the last inner source has completed. subscribeActual wraps
 * the downstream in a ConcatMapObserver, which buffers incoming sources in its own queue or a
 * fused upstream queue. Its drain loop subscribes the single ConcatMapInnerObserver to the next
 * source only while no inner source is active. The inner observer's completion clears active and
 * re-enters drain, and errors from either side reach downstream once through the shared terminated
 * flag, with later ones going to ErrorPlugins.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatMapSource extends AbstractCompletable {
    public final int prefetch;
    public final StreamPublisher<? extends CompletableProducer> source;

    public ConcatMapSource(StreamPublisher<? extends CompletableProducer> source, int prefetch) {
        this.source = source;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        ConcatMapObserver concatMapObserver = new ConcatMapObserver(observer, this.prefetch);
        this.source.subscribe(concatMapObserver);
    }

    /**
     * Extends AtomicInteger as the work counter for drain, so only one thread runs the loop at a
     * time and calls arriving meanwhile make it loop again instead of being lost.
     */
    public static final class ConcatMapObserver extends AtomicInteger implements TypedObserver<CompletableProducer>, DisposableHandle {
        public final CompletionObserver downstream;
        /**
         * Set by onComplete or by synchronous fusion; drain completes downstream only when this is
         * set and the queue is also empty.
         */
        public volatile boolean done;
        public int fusionMode;
        public final ConcatMapInnerObserver innerObserver;
        public final int limit;
        public final int prefetch;
        public PollableQueue<CompletableProducer> queue;
        public int consumed;
        public RequestSubscription upstream;
        /**
         * True while an inner source runs; cleared by the inner observer's onComplete so drain may
         * take the next source.
         */
        public volatile boolean active;
        /**
         * Ensures downstream receives exactly one terminal signal, whichever side fails or
         * finishes first.
         */
        public final AtomicBoolean terminated;

        public ConcatMapObserver(CompletionObserver observer, int prefetch) {
            this.downstream = observer;
            this.prefetch = prefetch;
            this.innerObserver = new ConcatMapInnerObserver(this);
            this.terminated = new AtomicBoolean();
            // upstream is replenished after three quarters of the prefetch were consumed
            this.limit = prefetch - (prefetch >> 2);
        }

        public void onSubscribe(RequestSubscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                // A prefetch of Integer.MAX_VALUE means unbounded demand, so Long.MAX_VALUE is
                // requested instead.
                long initialRequest = (long) (this.prefetch != Integer.MAX_VALUE ? this.prefetch : Long.MAX_VALUE);
                if (subscription instanceof FusedQueueSubscription) {
                    FusedQueueSubscription fusedSubscription = (FusedQueueSubscription) subscription;
                    // 1 = synchronous fusion, 2 = asynchronous fusion
                    int requestFusion = fusedSubscription.requestFusion(3);
                    // In synchronous fusion the fused queue already holds every source and
                    // upstream has ended, so done is set and drain starts at once without any
                    // request.
                    if (requestFusion == 1) {
                        this.fusionMode = requestFusion;
                        this.queue = fusedSubscription;
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        drain();
                        return;
                    } else if (requestFusion == 2) {
                        // In asynchronous fusion upstream fills its own queue and calls onNext
                        // only as a wake-up, but demand must still be requested.
                        this.fusionMode = requestFusion;
                        this.queue = fusedSubscription;
                        this.downstream.onSubscribe(this);
                        subscription.request(initialRequest);
                        return;
                    }
                }

                // Without fusion, unbounded prefetch gets a growable queue; otherwise a queue of
                // prefetch capacity, whose full state onNext reports as overflow.
                if (this.prefetch == Integer.MAX_VALUE) {
                    this.queue = new UnboundedQueue<>(FlowableDefaults.bufferSize());
                } else {
                    this.queue = new BoundedQueue<>(this.prefetch);
                }

                this.downstream.onSubscribe(this);
                subscription.request(initialRequest);
            }

        }

        public void onNext(CompletableProducer completableObserver) {
            // In fused modes the item already sits in the upstream queue, so onNext only drains;
            // otherwise a rejected offer means upstream sent more than was requested.
            if (this.fusionMode != 0 || this.queue.offer(completableObserver)) {
                drain();
            } else {
                onError(new MissingBackpressureException());
            }

        }

        public void onError(Throwable error) {
            if (this.terminated.compareAndSet(false, true)) {
                // Disposing the inner observer stops the running source and makes isDisposed true,
                // which ends any later drain pass.
                DisposableHelper.dispose(this.innerObserver);
                this.downstream.onError(error);
            } else {
                ErrorPlugins.onError(error);
            }

        }

        public void onComplete() {
            this.done = true;
            drain();
        }

        public final void drain() {
            if (getAndIncrement() == 0) {
                do {
                    if (this.isDisposed()) {
                        return;
                    }

                    // Only one inner source runs at a time; while one is active a pass does
                    // nothing but consume the pending drain count.
                    if (!this.active) {
                        // done is read before polling, so done together with an empty poll proves
                        // no source can still arrive.
                        boolean isDone = this.done;

                        CompletableProducer nextSource;
                        try {
                            nextSource = this.queue.poll();
                        } catch (Throwable error) {
                            ExceptionUtils.throwIfFatal(error);
                            if (this.terminated.compareAndSet(false, true)) {
                                this.upstream.cancel();
                                this.downstream.onError(error);
                            } else {
                                ErrorPlugins.onError(error);
                            }
                            return;
                        }

                        boolean isEmpty = nextSource == null;
                        if (isDone && isEmpty) {
                            if (this.terminated.compareAndSet(false, true)) {
                                this.downstream.onComplete();
                            }

                            return;
                        }

                        if (!isEmpty) {
                            this.active = true;
                            nextSource.subscribe(this.innerObserver);
                            // Synchronously fused upstreams need no requests. Otherwise every
                            // limit subscribed sources trigger a request for limit more: with
                            // prefetch 16, limit is 16 - 4 = 12, so after the 12th source 12 more
                            // are requested and the count resets to 0.
                            if (this.fusionMode != 1) {
                                int nextConsumed = this.consumed + 1;
                                if (nextConsumed == this.limit) {
                                    this.consumed = 0;
                                    this.upstream.request((long) nextConsumed);
                                } else {
                                    this.consumed = nextConsumed;
                                }
                            }
                        }
                    }
                } while (this.decrementAndGet() != 0);
            }

        }

        /**
         * Cancels upstream and disposes the inner slot, which is the state isDisposed reports.
         */
        public void dispose() {
            this.upstream.cancel();
            DisposableHelper.dispose(this.innerObserver);
        }

        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.innerObserver.get());
        }

        /**
         * Holds the running inner source's disposable in its own reference, so dispose reaches
         * whichever source is current.
         */
        public static final class ConcatMapInnerObserver extends AtomicReference<DisposableHandle> implements CompletionObserver {
            public final ConcatMapObserver parent;

            public ConcatMapInnerObserver(ConcatMapObserver concatMapObserver) {
                this.parent = concatMapObserver;
            }

            public void onSubscribe(DisposableHandle disposable) {
                // Swaps in the new source's handle without disposing the previous one, which has
                // already completed; if the slot was already disposed, the new handle is disposed
                // instead.
                DisposableHelper.replace(this, disposable);
            }

            public void onComplete() {
                ConcatMapObserver concatMapObserver = this.parent;
                concatMapObserver.active = false;
                concatMapObserver.drain();
            }

            /**
             * An inner failure cancels upstream and ends the whole sequence, so sources still
             * queued are never subscribed.
             */
            public void onError(Throwable error) {
                ConcatMapObserver concatMapObserver = this.parent;
                if (concatMapObserver.terminated.compareAndSet(false, true)) {
                    concatMapObserver.upstream.cancel();
                    concatMapObserver.downstream.onError(error);
                } else {
                    ErrorPlugins.onError(error);
                }
            }
        }
    }
}
