/*
 * Subscribes to a source Maybe only after another publisher first emits or completes; the
 * publisher is then cancelled and the Maybe's result is forwarded downstream. MainSubscriber
 * watches the publisher and serves as the downstream's disposable. DownstreamSubscriber relays the
 * Maybe's signals and holds its disposable, so dispose reaches whichever stage is active. An error
 * from the publisher before that switch goes straight downstream, and the Maybe is never
 * subscribed.
 */
package app.core;

import org.reactivestreams.Publisher;

import io.reactivex.rxjava3.core.MaybeObserver;

import org.reactivestreams.Subscription;


import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.MaybeSource;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilPublisher<T, U> extends AbstractMaybeWithUpstream<T, T> {

    public final Publisher<U> otherPublisher;

    public TakeUntilPublisher(MaybeSource<T> a, Publisher<U> otherPublisher) {
        super(a);
        this.otherPublisher = otherPublisher;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> downstream) {
        // Only the other publisher is subscribed now; the source waits inside MainSubscriber.
        MainSubscriber<T> mainSubscriber = new MainSubscriber<>(downstream, source);
        otherPublisher.subscribe(mainSubscriber);
    }

    public static final class MainSubscriber<T> implements FlowableSubscriber<Object>, Disposable {

        public final DownstreamSubscriber<T> downstreamObserver;
        public Subscription upstream;
        public MaybeSource<T> source;

        public MainSubscriber(MaybeObserver<? super T> downstream, MaybeSource<T> source) {
            this.downstreamObserver = new DownstreamSubscriber<>(downstream);
            this.source = source;
        }

        @Override
        public void onSubscribe(Subscription d) {
            // validate accepts only the first subscription and cancels any later one.
            if (SubscriptionHelper.validate(upstream, d)) {
                upstream = d;
                downstreamObserver.downstream.onSubscribe(this);
                // Unbounded request; only the first item matters.
                d.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object o) {
            if (upstream != SubscriptionHelper.CANCELLED) {
                // The first item cancels the publisher and switches to the source. Marking
                // upstream CANCELLED turns later items and completion into no-ops and sends later
                // errors to the global handler.
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                MaybeSource<T> s = source;
                // The field is cleared once it is read, so the source is subscribed at most once.
                source = null;
                s.subscribe(downstreamObserver);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (upstream != SubscriptionHelper.CANCELLED) {
                upstream = SubscriptionHelper.CANCELLED;
                downstreamObserver.downstream.onError(t);
            } else {
                // An error after the switch or after dispose cannot reach the downstream, so it
                // goes to the global handler.
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (upstream != SubscriptionHelper.CANCELLED) {
                // Completing with no items triggers the source just as an item does.
                upstream = SubscriptionHelper.CANCELLED;
                MaybeSource<T> s = source;
                source = null;
                s.subscribe(downstreamObserver);
            }
        }

        @Override
        public void dispose() {
            // Needs a non-null upstream, which holds because the downstream only gets this
            // disposable after onSubscribe has set it.
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
            DisposableHelper.dispose(downstreamObserver);
        }

        @Override
        public boolean isDisposed() {
            // Checks only the source stage's reference, so before the switch this is false unless
            // dispose was called.
            return DisposableHelper.isDisposed(downstreamObserver.get());
        }
    }

    public static final class DownstreamSubscriber<T> extends AtomicReference<Disposable> implements MaybeObserver<T> {

        public final MaybeObserver<? super T> downstream;

        public DownstreamSubscriber(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps the first disposable; if dispose already marked this reference, the
            // incoming one is disposed at once.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
