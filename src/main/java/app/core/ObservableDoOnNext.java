/*
 * Operator that wraps a source and relays its signals through DoOnNextSubscriber. The subscriber
 * asks upstream for every item at once and keeps its own demand counter, which grows through
 * request. Items that arrive while the counter is nonzero go downstream. Items that arrive with
 * zero demand go to onNextConsumer instead. When the operator is built from a source alone it is
 * its own consumer, and its empty accept drops those items.
 */
package app.core;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;

public final class ObservableDoOnNext<T> extends D0<T, T> implements YA<T> {
    public final YA<? super T> onNextConsumer;

    public ObservableDoOnNext(x40<T> source) {
        super(source);
        this.onNextConsumer = this;
    }

    public ObservableDoOnNext(x40<T> source, YA<? super T> onNextConsumer) {
        super(source);
        this.onNextConsumer = onNextConsumer;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        this.source.subscribe(new DoOnNextSubscriber<>(s, this.onNextConsumer));
    }

    @Override
    public void accept(T t) {
    }

    public static final class DoOnNextSubscriber<T> extends AtomicLong implements S90<T>, Subscription {
        public Subscription upstream;
        public boolean done;
        public final Subscriber<? super T> downstream;
        public final YA<? super T> onNextConsumer;

        public DoOnNextSubscriber(Subscriber<? super T> downstream, YA<? super T> onNextConsumer) {
            this.downstream = downstream;
            this.onNextConsumer = onNextConsumer;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Upstream gets unbounded demand, so only the get() check in onNext limits what
                // reaches downstream.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            // get() reads this subscriber's own AtomicLong value, which request feeds through
            // v8.add.
            if (get() != 0L) {
                this.downstream.onNext(t);
                v8.produced(this, 1L);
            } else {
                // No outstanding demand: the item goes to the consumer instead of downstream
                try {
                    this.onNextConsumer.accept(t);
                } catch (Throwable ex) {
                    fY.throwIfFatal(ex);
                    // A consumer that throws cancels upstream, and its error is then passed on
                    // through onError.
                    cancel();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                // Once done is set, a late error is handed to fw1 instead of downstream. Together
                // with the check in onComplete, this means downstream sees at most one terminal
                // signal.
                fw1.onError(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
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
        public void request(long n) {
            // RxJava's validate rejects non-positive n, so such requests leave the counter
            // unchanged.
            if (SubscriptionHelper.validate(n)) {
                v8.add(this, n);
            }
        }

        @Override
        public void cancel() {
            // upstream is null until onSubscribe accepts a subscription, so calling cancel earlier
            // throws NullPointerException.
            this.upstream.cancel();
        }
    }
}
