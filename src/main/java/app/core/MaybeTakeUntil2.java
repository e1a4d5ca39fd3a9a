/*
 * Delays subscribing to a Maybe source until a Publisher emits its first item or completes, then
 * relays the Maybe's result downstream. subscribeActual subscribes a TakeUntilSubscriber to the
 * Publisher; that subscriber hands itself to the downstream as its Disposable and requests
 * unbounded items. The first onNext or onComplete subscribes the wrapped TakeUntilObserver to the
 * Maybe, which forwards each terminal signal unchanged. An error from the Publisher before that
 * switch reaches the downstream in place of any Maybe result.
 */
package app.core;





import org.reactivestreams.Publisher;
import io.reactivex.FlowableSubscriber;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.MaybeObserver;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

public final class MaybeTakeUntil2<T, U> extends AbstractMaybe<T, T> {

    public final Publisher<U> other;

    public MaybeTakeUntil2(MaybeSource<T> source, Publisher<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {

        // The subscriber keeps the main source so it can subscribe to it later; only the Publisher
        // is subscribed at this point.
        TakeUntilSubscriber<T> parent = new TakeUntilSubscriber<T>(observer, source);
        other.subscribe(parent);
    }

    public static final class TakeUntilSubscriber<T> implements FlowableSubscriber<Object>, Disposable {
        public final TakeUntilObserver<T> observer;
        public Subscription upstream;
        public MaybeSource<T> source;

        public TakeUntilSubscriber(MaybeObserver<? super T> observer, MaybeSource<T> source) {
            this.observer = new TakeUntilObserver<T>(observer);
            this.source = source;
        }

        @Override
        public void dispose() {
            // Covers both phases: cancels the Publisher, then disposes whatever Disposable the
            // Maybe source set on the observer.
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
            DisposableHelper.dispose(observer);
        }

        @Override
        public boolean isDisposed() {
            // Reflects only the Maybe side: true once the observer's slot holds the disposed
            // marker.
            return DisposableHelper.isDisposed(observer.get());
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // The downstream gets this subscriber as its Disposable, so disposing it reaches
                // both the Publisher and the Maybe.
                observer.downstream.onSubscribe(this);
                // Only the first signal matters, since the Publisher is cancelled as soon as it
                // arrives.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object t) {
            // the other source signalled: stop listening and subscribe to the main source
            if (upstream != SubscriptionHelper.CANCELLED) {
                upstream.cancel();
                // Marking upstream CANCELLED turns later Publisher signals into no-ops, and
                // clearing source drops the reference once it has been used.
                upstream = SubscriptionHelper.CANCELLED;
                MaybeSource<T> s = source;
                source = null;
                s.subscribe(observer);
            }
        }

        @Override
        public void onError(Throwable t) {
            // Before the switch the error ends the whole sequence; after it the downstream may
            // already be taken, so the error goes to the RxJavaPlugins global handler.
            if (upstream != SubscriptionHelper.CANCELLED) {
                upstream = SubscriptionHelper.CANCELLED;
                observer.downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            // Completing without any item triggers the same switch; no cancel is needed because
            // the Publisher has already terminated.
            if (upstream != SubscriptionHelper.CANCELLED) {
                upstream = SubscriptionHelper.CANCELLED;
                MaybeSource<T> s = source;
                source = null;
                s.subscribe(observer);
            }
        }
    }

    public static final class TakeUntilObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T> {
        public final MaybeObserver<? super T> downstream;

        public TakeUntilObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Stores the Maybe's Disposable so dispose() can reach it; if the slot was already
            // disposed, the incoming Disposable is disposed at once.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
