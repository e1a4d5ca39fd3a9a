/*
 * Filters a Flowable source by a predicate, passing on only the items for which it returns true.
 * subscribeActual wraps the downstream subscriber in one of two subscribers. Each has a push path
 * through onNext/tryOnNext and a fused pull path through poll. On the push path, a rejected item
 * is made up for by requesting one more from upstream, so downstream demand is still met.
 */
package app.core;

import io.reactivex.functions.Predicate;

import io.reactivex.Flowable;

import io.reactivex.internal.fuseable.ConditionalSubscriber;

import io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber;

public final class ObservableFilter3<T> extends AbstractSourceObservable<T, T> {
    public final Predicate<? super T> predicate;

    public ObservableFilter3(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super T> subscriber) {
        // A ConditionalSubscriber downstream gets the conditional wrapper, which can forward its
        // tryOnNext answers; any other subscriber gets the plain one.
        if (subscriber instanceof ConditionalSubscriber) {
            this.upstream.subscribe(new FilterConditionalSubscriber((ConditionalSubscriber) subscriber, this.predicate));
        } else {
            this.upstream.subscribe(new FilterSubscriber(subscriber, this.predicate));
        }
    }

    public static final class FilterSubscriber<T> extends FuseableSubscriberBase<T, T> implements ConditionalSubscriber<T> {
        public final Predicate<? super T> predicate;

        public FilterSubscriber(org.reactivestreams.Subscriber<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // false means the item was dropped or the subscriber is done; one more item is
            // requested so that the dropped one does not use up a unit of demand.
            if (!tryOnNext(t)) {
                this.upstream.request(1L);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            if (this.sourceMode != 0) {
                // Under fusion the value is not delivered here: null is passed so the downstream
                // drains through poll, where the predicate is applied.
                this.downstream.onNext(null);
                return true;
            }
            boolean b;
            try {
                b = this.predicate.test(t);
            } catch (Throwable th) {
                fail(th);
                return true;
            }
            if (b) {
                this.downstream.onNext(t);
            }
            // Only accepted items reach downstream; the return value tells the caller whether an
            // item was used.
            return b;
        }

        @Override
        public T poll() throws Exception {
            // Rejected items are skipped; in source mode 2 a replacement is requested for each one
            while (true) {
                T v = this.queue.poll();
                if (v == null) {
                    return null;
                }
                // An exception from the predicate propagates out of poll to the draining caller
                // rather than going through fail.
                if (this.predicate.test(v)) {
                    return v;
                }
                if (this.sourceMode == 2) {
                    this.queue.request(1L);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // The fusion mode is settled by establishFusion of FuseableSubscriberBase.
            return establishFusion(mode);
        }
    }

    public static final class FilterConditionalSubscriber<T> extends BasicFuseableConditionalSubscriber<T, T> {
        public final Predicate<? super T> predicate;

        public FilterConditionalSubscriber(ConditionalSubscriber<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                this.upstream.request(1L);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            if (this.sourceMode != 0) {
                // Returns the downstream's own answer, so acceptance is decided downstream.
                return this.downstream.tryOnNext(null);
            }
            boolean b;
            try {
                b = this.predicate.test(t);
            } catch (Throwable th) {
                fail(th);
                return true;
            }
            // The downstream is not called for rejected items; the result is true only when the
            // predicate passes and the downstream also accepts.
            return b && this.downstream.tryOnNext(t);
        }

        @Override
        public T poll() throws Exception {
            while (true) {
                T v = this.qs.poll();
                if (v == null) {
                    return null;
                }
                if (this.predicate.test(v)) {
                    return v;
                }
                if (this.sourceMode == 2) {
                    this.qs.request(1L);
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // In RxJava, transitiveBoundaryFusion refuses fusion across a thread boundary, since
            // the predicate would then run inside poll on the draining thread.
            return transitiveBoundaryFusion(mode);
        }
    }
}
