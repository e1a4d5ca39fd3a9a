/*
 * Turns a source that may finish without a value into a single-value stream. Values and errors
 * from the source pass straight to the downstream, but an empty completion subscribes the
 * downstream to a fallback source instead. SwitchIfEmptyObserver keeps the current upstream
 * disposable in its own AtomicReference, and FallbackObserver writes the fallback's disposable
 * into that same reference. As a result, disposing the one object handed downstream cancels
 * whichever source is active.
 */
package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeSwitchIfEmpty<T> extends RxSingle<T> implements HasSource<T> {
    public final LegacyResultSource<T> source;
    public final LegacySingleSource<? extends T> other;

    @Override
    public LegacyResultSource<T> source() {
        return this.source;
    }

    public MaybeSwitchIfEmpty(LegacyResultSource<T> source, LegacySingleSource<? extends T> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public final void subscribeActual(LegacySingleObserver<? super T> downstream) {
        this.source.subscribe(new SwitchIfEmptyObserver(downstream, this.other));
    }

    public static final class SwitchIfEmptyObserver<T> extends AtomicReference<LegacyDisposable> implements LegacyResultObserver<T>, LegacyDisposable {
        public final LegacySingleObserver<? super T> downstream;
        public final LegacySingleSource<? extends T> fallback;

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onSubscribe(LegacyDisposable disposable) {
            if (DisposableHelper.setOnce(this, disposable)) {
                // The downstream receives this observer as its disposable only when the first
                // setOnce succeeds.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        public SwitchIfEmptyObserver(LegacySingleObserver<? super T> downstream, LegacySingleSource<? extends T> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        // An empty upstream hands the downstream over to the fallback source.
        @Override
        public void onComplete() {
            LegacyDisposable disposable = get();
            // The slot is cleared to null before subscribing so that the fallback's setOnce can
            // succeed; otherwise it would still hold the finished source's disposable. If dispose
            // ran first, the slot holds DISPOSED and the fallback is never subscribed.
            if (disposable != DisposableHelper.DISPOSED && compareAndSet(disposable, null)) {
                this.fallback.subscribe(new FallbackObserver(this, this.downstream));
            }
        }

        public static final class FallbackObserver<T> implements LegacySingleObserver<T> {
            public final LegacySingleObserver<? super T> downstream;
            public final AtomicReference<LegacyDisposable> parent;

            @Override
            public void onError(Throwable error) {
                this.downstream.onError(error);
            }

            @Override
            public void onSubscribe(LegacyDisposable disposable) {
                // Writes into the parent's slot, so the fallback is cancelled through the parent's
                // dispose. The downstream is not signalled again here, because it already received
                // the parent in onSubscribe.
                DisposableHelper.setOnce(this.parent, disposable);
            }

            @Override
            public void onSuccess(T t) {
                this.downstream.onSuccess(t);
            }

            public FallbackObserver(AtomicReference parent, LegacySingleObserver downstream) {
                this.downstream = downstream;
                this.parent = parent;
            }
        }
    }
}
