/*
 * Maybe that waits for a completion-only source before subscribing to the main MaybeSource.
 * Subscribing hands an UpstreamObserver to the scheduler field, which runs first; when it
 * completes, a ForwardingObserver subscribes to the main source, swaps its handle into the shared
 * disposable slot and relays success, error or completion. An error from the first source goes
 * downstream and the main source is then never subscribed.
 */
package app.core;

import io.reactivex.rxjava3.core.MaybeObserver;

import io.reactivex.rxjava3.core.Maybe;

import io.reactivex.rxjava3.core.MaybeSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeWrapper<T> extends Maybe<T> {
    public final MaybeSource<T> source;
    /**
     * The Subscribable whose completion triggers the subscription to source.
     */
    public final Subscribable scheduler;

    public SingleSubscribeWrapper(MaybeSource<T> source, Subscribable scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> downstream) {
        UpstreamObserver<T> upstream = new UpstreamObserver<>(downstream, this.source);
        this.scheduler.subscribe(upstream);
    }

    /**
     * Extending AtomicReference makes this observer the disposable slot for both stages; the
     * ForwardingObserver later puts the main source's handle in it, so one dispose cancels
     * whichever stage is running.
     */
    public static final class UpstreamObserver<T> extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final MaybeSource<T> source;

        public UpstreamObserver(MaybeObserver<? super T> downstream, MaybeSource<T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps only the first handle, so the downstream receives one onSubscribe
            // covering both stages.
            if (DisposableHelper.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        // The source is only subscribed once the other source has completed.
        @Override
        public void onComplete() {
            // Passing this as the AtomicReference lets the forwarding observer share the
            // disposable slot.
            final ForwardingObserver<T> fo = new ForwardingObserver<>(this, this.downstream);
            this.source.subscribe(fo);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Checks whichever handle is in the slot now, first-stage or main-source.
            return DisposableHelper.isDisposed(get());
        }
    }

    public static final class ForwardingObserver<T> implements MaybeObserver<T> {
        public final AtomicReference<Disposable> disposable;
        public final MaybeObserver<? super T> downstream;

        public ForwardingObserver(AtomicReference<Disposable> d, MaybeObserver<? super T> downstream) {
            this.disposable = d;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace puts in the main source's handle without disposing the finished first-stage
            // one; if the slot was already disposed, the new handle is disposed at once.
            DisposableHelper.replace(this.disposable, d);
        }

        @Override
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
