/*
 * Wraps an upstream so that a downstream cancel reaches the upstream subscription only through a
 * task scheduled on c. subscribeActual wraps each subscriber s in inner class a and subscribes
 * that wrapper to b_3. The wrapper relays onNext, onError and onComplete downstream until its
 * AtomicBoolean is set by the first cancel. After that, items and completion are dropped and
 * errors go to ew1.onError.
 */
package o;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cancel the Subscription in the specified Scheduler.
 *
 * @param <T> the value type
 */
public final class FlowableUnsubscribeOn<T> extends C0<T, T> {
    public final Mx1 c;

    public FlowableUnsubscribeOn(w40<T> source, Mx1 scheduler) {
        super(source);
        this.c = scheduler;
    }

    @Override
    public final void subscribeActual(ZN1<? super T> s) {
        FlowableUnsubscribeOn.a<T> us = new FlowableUnsubscribeOn.a<>(s, c);
        b_3.subscribe(us);
    }

    public static final class a<T> extends AtomicBoolean
            implements R90<T>, eO1 {

        public final ZN1<? super T> a;
        public final Mx1 b;

        /**
         * Upstream subscription, distinct from the outer field c holding the Mx1; a_2 cancels this
         * one.
         */
        public eO1 c;

        public a(ZN1<? super T> actual, Mx1 scheduler) {
            this.a = actual;
            this.b = scheduler;
        }

        @Override
        public void onSubscribe(eO1 s) {
            // SubscriptionHelper.validate accepts a non-null subscription only while none is set,
            // so a second onSubscribe is refused.
            if (SubscriptionHelper.validate(this.c, s)) {
                this.c = s;

                this.a.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!get()) {
                this.a.onNext(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (get()) {
                ew1.onError(t);
            } else {
                this.a.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!get()) {
                this.a.onComplete();
            }
        }

        @Override
        public void request(long n) {
            // Requests pass straight through to upstream, even after cancel has been called.
            this.c.request(n);
        }

        @Override
        public void cancel() {
            // compareAndSet lets only the first cancel schedule a task; later calls do nothing.
            if (compareAndSet(false, true)) {
                a_2 cancelTask = new a_2();
                this.b.scheduleDirect(cancelTask);
            }
        }

        public final class a_2 implements Runnable {
            @Override
            public void run() {
                FlowableUnsubscribeOn.a.this.c.cancel();
            }
        }
    }
}
