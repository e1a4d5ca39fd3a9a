/*
 * Parallel operator that runs onNextAction on every item of each rail before passing it on. When
 * the action throws, it asks errorHandler what to do, giving it the failure count and the error.
 * subscribe wraps each rail's subscriber, using ConditionalRetrySubscriber for a
 * ConditionalSubscriber and RetrySubscriber otherwise, and subscribes the source with the wrapped
 * array at the same indexes. Both wrappers use the same retry loop in tryOnNext and a done flag
 * that lets only one terminal signal through.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.parallel.ParallelFailureHandling;

public final class ParallelRetryFlowable<T> extends Task3<T> {
    public final Task3<T> source;
    /**
     * Called with the 1-based failure count for the current item and the error. It returns RETRY,
     * SKIP, STOP, or another ParallelFailureHandling value that is handled as an error.
     */
    public final ParallelErrorHandler<? super Long, ? super Throwable, ParallelFailureHandling> errorHandler;
    public final ThrowingConsumer2<? super T> onNextAction;

    public static final class ConditionalRetrySubscriber<T> implements ConditionalSubscriber<T>, Subscription {
        public final ConditionalSubscriber<? super T> conditionalDownstream;
        /**
         * Set by the first onComplete or onError. After that, items are dropped and further errors
         * go to RxJavaPlugins2.onError.
         */
        public boolean done;
        public final ParallelErrorHandler<? super Long, ? super Throwable, ParallelFailureHandling> errorHandler;
        public final ThrowingConsumer2<? super T> onNextAction;
        public Subscription upstream;

        public ConditionalRetrySubscriber(ConditionalSubscriber<? super T> conditionalSubscriber, ThrowingConsumer2<? super T> throwingConsumer2, ParallelErrorHandler<? super Long, ? super Throwable, ParallelFailureHandling> parallelErrorHandler) {
            this.conditionalDownstream = conditionalSubscriber;
            this.onNextAction = throwingConsumer2;
            this.errorHandler = parallelErrorHandler;
        }

        @Override
        public void cancel() {
            // Only cancels upstream and leaves done unset, so the terminal call that follows in
            // tryOnNext still reaches downstream.
            this.upstream.cancel();
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.conditionalDownstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                RxJavaPlugins2.onError(th);
                return;
            }
            this.done = true;
            this.conditionalDownstream.onError(th);
        }

        @Override
        public void onNext(T t) {
            // A false result means the item was not delivered, so one more item is requested to
            // keep demand unchanged, unless the subscriber has already terminated.
            if (!tryOnNext(t) && !this.done) {
                this.upstream.request(1L);
            }
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.conditionalDownstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long j) {
            this.upstream.request(j);
        }

        @Override
        public boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            // Failure counter for this item only; it starts again at 0 for each new item.
            long j = 0;
            while (true) {
                try {
                    this.onNextAction.accept(t);
                } catch (Throwable th) {
                    Exceptions2.throwIfFatal(th);
                    ParallelFailureHandling apply;
                    try {
                        ParallelErrorHandler<? super Long, ? super Throwable, ParallelFailureHandling> parallelErrorHandler = this.errorHandler;
                        // Example: an action that fails twice and then succeeds, with the handler
                        // answering RETRY, reports counts 1 and 2, and on the third run the item
                        // goes downstream.
                        j++;
                        apply = ObjectHelper.requireNonNull(parallelErrorHandler.apply(Long.valueOf(j), th), "The errorHandler returned a null item");
                    } catch (Throwable th2) {
                        Exceptions2.throwIfFatal(th2);
                        cancel();
                        onError(new CompositeException(th, th2));
                        return false;
                    }
                    // RETRY reruns the action, limited only by the handler's answers. SKIP drops
                    // the item. STOP cancels upstream and completes. Any other value, such as
                    // ERROR, cancels upstream and reports the action's error.
                    switch (apply) {
                        case RETRY:
                            continue;
                        case SKIP:
                            return false;
                        case STOP:
                            cancel();
                            onComplete();
                            return false;
                        default:
                            cancel();
                            onError(th);
                            return false;
                    }
                }
                // Returns the conditional downstream's answer, so an item it rejects also triggers
                // a replacement request in onNext.
                return this.conditionalDownstream.tryOnNext(t);
            }
        }
    }

    /**
     * Same retry behaviour for a plain StreamObserver downstream; tryOnNext returns true only
     * after onNext has delivered the item.
     */
    public static final class RetrySubscriber<T> implements ConditionalSubscriber<T>, Subscription {
        public boolean done;
        public final StreamObserver<? super T> downstream;
        public final ParallelErrorHandler<? super Long, ? super Throwable, ParallelFailureHandling> errorHandler;
        public final ThrowingConsumer2<? super T> onNextAction;
        public Subscription upstream;

        @Override
        public void cancel() {
            this.upstream.cancel();
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                RxJavaPlugins2.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onNext(T t) {
            // Every item not delivered, including items arriving after termination, triggers a
            // request for one more.
            if (!tryOnNext(t)) {
                this.upstream.request(1L);
            }
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long j) {
            this.upstream.request(j);
        }

        @Override
        public boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            long j = 0;
            // Same loop as ConditionalRetrySubscriber.tryOnNext: the count restarts for each item,
            // and the handler's answer decides between retry, skip, stop and error.
            while (true) {
                try {
                    this.onNextAction.accept(t);
                } catch (Throwable th) {
                    Exceptions2.throwIfFatal(th);
                    ParallelFailureHandling apply;
                    try {
                        ParallelErrorHandler<? super Long, ? super Throwable, ParallelFailureHandling> parallelErrorHandler = this.errorHandler;
                        j++;
                        apply = ObjectHelper.requireNonNull(parallelErrorHandler.apply(Long.valueOf(j), th), "The errorHandler returned a null item");
                    } catch (Throwable th2) {
                        Exceptions2.throwIfFatal(th2);
                        cancel();
                        onError(new CompositeException(th, th2));
                        return false;
                    }
                    switch (apply) {
                        case RETRY:
                            continue;
                        case SKIP:
                            return false;
                        case STOP:
                            cancel();
                            onComplete();
                            return false;
                        default:
                            cancel();
                            onError(th);
                            return false;
                    }
                }
                this.downstream.onNext(t);
                return true;
            }
        }

        public RetrySubscriber(StreamObserver<? super T> streamObserver, ThrowingConsumer2<? super T> throwingConsumer2, ParallelErrorHandler<? super Long, ? super Throwable, ParallelFailureHandling> parallelErrorHandler) {
            this.downstream = streamObserver;
            this.onNextAction = throwingConsumer2;
            this.errorHandler = parallelErrorHandler;
        }
    }

    public ParallelRetryFlowable(Task3<T> task3, ThrowingConsumer2<? super T> throwingConsumer2, ParallelErrorHandler<? super Long, ? super Throwable, ParallelFailureHandling> parallelErrorHandler) {
        this.source = task3;
        this.onNextAction = throwingConsumer2;
        this.errorHandler = parallelErrorHandler;
    }

    @Override // app.core.Task3
    public int parallelism() {
        return this.source.parallelism();
    }

    @Override // app.core.Task3
    public void subscribe(StreamObserver<? super T>[] streamObserverArr) {
        StreamObserver<? super T>[] streamObserverArr2;
        StreamObserver<? super T>[] streamObserverArr3;
        // Nothing is subscribed when validate rejects the array.
        if (validate(streamObserverArr)) {
            int length = streamObserverArr.length;
            StreamObserver<? super T>[] streamObserverArr4 = new StreamObserver[length];
            for (int i = 0; i < length; i++) {
                StreamObserver<? super T> streamObserver = streamObserverArr[i];
                // A ConditionalSubscriber keeps its conditional path, so tryOnNext results pass
                // through unchanged.
                if (streamObserver instanceof ConditionalSubscriber) {
                    ConditionalSubscriber conditionalSubscriber = (ConditionalSubscriber) streamObserver;
                    ParallelErrorHandler<? super Long, ? super Throwable, ParallelFailureHandling> parallelErrorHandler = this.errorHandler;
                    streamObserverArr3 = streamObserverArr4;
                    streamObserverArr3[i] = new ConditionalRetrySubscriber(conditionalSubscriber, this.onNextAction, parallelErrorHandler);
                } else {
                    streamObserverArr2 = streamObserverArr4;
                    streamObserverArr2[i] = new RetrySubscriber(streamObserver, this.onNextAction, this.errorHandler);
                    streamObserverArr4 = streamObserverArr2;
                }
            }
            // Rail i of the source feeds the wrapper at index i.
            this.source.subscribe(streamObserverArr4);
        }
    }
}
