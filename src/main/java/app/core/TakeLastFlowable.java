/*
 * Operator that passes on every source item except the last count. Its subscriber is itself a
 * bounded ArrayDeque holding the latest items, and it also serves as the Subscription handed
 * downstream, forwarding requests and cancellation upstream. On completion the buffered items are
 * dropped and only the completion signal is forwarded.
 */
package app.core;



import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.ArrayDeque;
import org.reactivestreams.Subscription;

/**
 * 跳过原始数据流最后的count个元素：内部缓存最近的count个元素，缓存满后每来一个新元素就先发出最早的一个。
 */
public final class TakeLastFlowable<T> extends AbstractFlowable<T, T> {
    public final int count;

    public TakeLastFlowable(Flowable<T> source, int count) {
        super(source);
        this.count = count;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        TakeLastSubscriber<T> subscriber = new TakeLastSubscriber<T>(s, count);

        source.subscribe(subscriber);
    }

    public static final class TakeLastSubscriber<T>
            extends ArrayDeque<T>
            implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public final int capacity;

        public Subscription upstream;

        public TakeLastSubscriber(Subscriber<? super T> downstream, int capacity) {
            super(capacity);
            this.downstream = downstream;
            this.capacity = capacity;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate refuses a second upstream subscription, so downstream receives onSubscribe
            // only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        /**
         * With count 2 and source 1, 2, 3, 4: items 1 and 2 fill the buffer, each triggering
         * request(1) so downstream demand is not spent on them. Item 3 then emits 1, and item 4
         * emits 2, leaving 3 and 4 unsent.
         */
        @Override
        public void onNext(T v) {
            if (capacity == size()) {
                // 缓存已满：发出最早缓存的元素
                downstream.onNext(poll());
            } else {
                // 缓存未满：向上游补请求一个元素
                upstream.request(1);
            }

            offer(v);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }

}
