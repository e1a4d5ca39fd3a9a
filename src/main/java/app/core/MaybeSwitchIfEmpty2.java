/*
 * Turns a Maybe into a Single. A value or error from the source passes straight to the observer,
 * while completion without a value subscribes the observer to the fallback Single. One
 * SwitchIfEmptyObserver holds the current upstream Disposable. On empty completion it clears the
 * finished source's disposable, and the FallbackObserver stores its own in that same slot.
 * Disposing the observer given to the downstream therefore cancels whichever source is active.
 */
package app.core;

import io.reactivex.rxjava3.core.MaybeObserver;

import io.reactivex.rxjava3.internal.fuseable.HasUpstreamMaybeSource;

import io.reactivex.rxjava3.core.MaybeSource;

import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to a fallback single source when the upstream source completes without a value.
 */
public final class MaybeSwitchIfEmpty2<T> extends Single<T> implements HasUpstreamMaybeSource<T> {
    public final MaybeSource<T> source;
    public final SingleSource<? extends T> fallback;

    public MaybeSwitchIfEmpty2(MaybeSource<T> source, SingleSource<? extends T> fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public MaybeSource<T> source() {
        return source;
    }
    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // A new parent is made per subscriber; the source's result decides whether the fallback is
        // ever subscribed.
        SwitchIfEmptyObserver<T> parent = new SwitchIfEmptyObserver<>(observer, fallback);
        this.source.subscribe(parent);
    }

    public static final class SwitchIfEmptyObserver<T>
            extends AtomicReference<Disposable>
            implements MaybeObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final SingleSource<? extends T> fallbackSource;

        public SwitchIfEmptyObserver(SingleObserver<? super T> downstream, SingleSource<? extends T> fallbackSource) {
            this.downstream = downstream;
            this.fallbackSource = fallbackSource;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            Disposable d = get();
            if (d != DisposableHelper.DISPOSED) {
                // Clearing the slot to null lets FallbackObserver's setOnce succeed. The
                // compare-and-set fails if dispose() ran in between, so a disposed subscriber
                // never starts the fallback.
                if (compareAndSet(d, null)) {
                    fallbackSource.subscribe(new FallbackObserver<>(this, downstream));
                }
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first Disposable is accepted. The downstream receives this observer, not
            // the raw upstream, so its dispose() also reaches the fallback.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }


        public static final class FallbackObserver<T> implements SingleObserver<T> {

            public final SingleObserver<? super T> downstream;

            public final AtomicReference<Disposable> parent;

            public FallbackObserver(AtomicReference<Disposable> parent, SingleObserver<? super T> downstream) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Stores the fallback's Disposable in the parent's slot; if the parent was
                // disposed meanwhile, setOnce disposes it instead.
                DisposableHelper.setOnce(parent, d);
            }

            @Override
            public void onSuccess(T value) {
                downstream.onSuccess(value);
            }
        }
    }
}
