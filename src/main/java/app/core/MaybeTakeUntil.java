/*
 * Holds back the source Maybe's outcome until a second Publisher signals. When the source
 * succeeds, fails or completes, MainObserver stores the result in Downstream and only then
 * subscribes to the other publisher. The first item or the completion from that publisher releases
 * the stored result to the observer; an error from it is delivered as an error. Downstream also
 * holds the other subscription, so disposing MainObserver cancels both sides.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class MaybeTakeUntil<T, U> extends AbstractMaybeWithUpstream<T, T> {

    public final Publisher<U> other;

    public MaybeTakeUntil(MaybeSource<T> source, Publisher<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        // The other publisher is not subscribed here; that waits until the source finishes.
        MainObserver<T, U> parent = new MainObserver<>(observer, other);
        source.subscribe(parent);
    }

    public static final class MainObserver<T, U> implements MaybeObserver<T>, Disposable {

        public final Downstream<T> downstream;
        public final Publisher<U> other;
        public Disposable upstream;

        public MainObserver(MaybeObserver<? super T> downstream, Publisher<U> other) {
            this.downstream = new Downstream<>(downstream);
            this.other = other;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
            // Cancels the other publisher's subscription held in Downstream, which is the state
            // isDisposed reads.
            SubscriptionHelper.cancel(downstream);
        }

        @Override
        public boolean isDisposed() {
            return downstream.get() == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe, so the observer sees onSubscribe at most
            // once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            // Marking upstream as DISPOSED first means a later dispose only touches the no-op
            // DISPOSED constant on the source side.
            upstream = DisposableHelper.DISPOSED;
            downstream.value = t;
            other.subscribe(downstream);
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.error = e;
            other.subscribe(downstream);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            other.subscribe(downstream);
        }
    }

    public static final class Downstream<T> extends AtomicReference<Subscription> implements FlowableSubscriber<Object> {

        public final MaybeObserver<? super T> downstream;

        public T value;
        public Throwable error;

        public Downstream(MaybeObserver<? super T> observer) {
            this.downstream = observer;
        }


        @Override
        public void onSubscribe(Subscription s) {
            // Requests an unbounded number of items because only the first one matters; setOnce
            // refuses a second subscription.
            SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
        }

        @Override
        public void onNext(Object t) {
            Subscription s = get();
            if (s != SubscriptionHelper.CANCELLED) {
                // Setting CANCELLED before cancel means any item arriving afterwards fails the
                // check above and is ignored.
                lazySet(SubscriptionHelper.CANCELLED);
                s.cancel();
                onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            Throwable ex = error;
            if (ex == null) {
                downstream.onError(e);
            } else {
                // When both sides failed, the observer gets one CompositeException with the source
                // error first and the other error second.
                downstream.onError(new CompositeException(ex, e));
            }
        }

        @Override
        public void onComplete() {
            Throwable ex = error;
            if (ex != null) {
                downstream.onError(ex);
                return;
            }
            T v = value;
            // A null value means the source completed empty, so the observer gets onComplete
            // instead of onSuccess.
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onComplete();
            }
        }
    }
}
