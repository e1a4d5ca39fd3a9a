/*
 * Holds back a Maybe's terminal signal until another Publisher emits or completes. OtherObserver
 * receives the source's result, stores the value or error in DelayMainObserver, then subscribes
 * that observer to other. The first item or completion from other releases the stored outcome
 * downstream, and an error from other is reported instead, combined with any stored error. For
 * example, a source succeeding with 5 and other emitting later gives downstream onSuccess(5) only
 * at that emission.
 */
package app.core;






import org.reactivestreams.Publisher;
import io.reactivex.FlowableSubscriber;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

public final class MaybeDelayUntil<T, U> extends AbstractMaybe<T, T> {
    public final Publisher<U> other;

    public MaybeDelayUntil(MaybeSource<T> source, Publisher<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new OtherObserver<T, U>(observer, other));
    }

    public static final class OtherObserver<T, U> implements MaybeObserver<T>, Disposable {
        public final DelayMainObserver<T> main;
        public final Publisher<U> other;
        public Disposable upstream;
        public OtherObserver(MaybeObserver<? super T> downstream, Publisher<U> other) {
            this.main = new DelayMainObserver<T>(downstream);
            this.other = other;
        }

        /**
         * Disposing stops the source if it is still running and cancels the subscription to other,
         * which is what isDisposed() reads.
         */
        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
            SubscriptionHelper.cancel(main);
        }

        @Override
        public boolean isDisposed() {
            return main.get() == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                main.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Each terminal path marks upstream done and only then subscribes to other, so other
            // is subscribed only after the source has finished.
            upstream = DisposableHelper.DISPOSED;
            main.value = value;
            other.subscribe(main);
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            main.error = e;
            other.subscribe(main);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            other.subscribe(main);
        }
    }

    public static final class DelayMainObserver<T> extends AtomicReference<Subscription> implements FlowableSubscriber<Object> {
        public final MaybeObserver<? super T> downstream;
        public Throwable error;
        public T value;
        public DelayMainObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }
        @Override
        public void onNext(Object t) {
            Subscription s = get();
            if (s != SubscriptionHelper.CANCELLED) {
                // Marking the reference cancelled before calling cancel() makes any later onNext
                // from other skip this block, so items from other release the outcome only once.
                lazySet(SubscriptionHelper.CANCELLED);
                s.cancel();
                onComplete();
            }
        }
        @Override
        public void onError(Throwable t) {
            // With source error E and other error F, downstream receives CompositeException(E, F);
            // with no stored error it gets F alone.
            Throwable e = error;
            if (e != null) {
                downstream.onError(new CompositeException(e, t));
            } else {
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            Throwable e = error;
            if (e != null) {
                downstream.onError(e);
            } else {
                // A null stored value means the source completed empty, so downstream gets
                // onComplete.
                T v = value;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onComplete();
                }
            }
        }
        @Override
        public void onSubscribe(Subscription s) {
            // Accepts only the first subscription and requests Long.MAX_VALUE, so other may emit
            // at once.
            SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
        }
    }
}
