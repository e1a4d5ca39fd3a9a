package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits the source's value or error unchanged. Only when the source completes empty is the
 * fallback subscribed and its result forwarded.
 */
public final class SwitchIfEmptyMaybe<T> extends AbstractMaybe<T, T> {

    public final MaybeSource<? extends T> fallback;

    public SwitchIfEmptyMaybe(MaybeSource<T> source, MaybeSource<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(ResultObserver2<? super T> downstream) {
        SwitchIfEmptyObserver<T> parent = new SwitchIfEmptyObserver<T>(downstream, fallback);
        source.subscribe(parent);
    }

    /**
     * The reference holds whichever upstream is active, first the source and then the fallback, so
     * one dispose reaches both phases.
     */
    public static final class SwitchIfEmptyObserver<T>
            extends AtomicReference<Disposable2>
            implements ResultObserver2<T>, Disposable2 {

        public final ResultObserver2<? super T> downstream;

        public final MaybeSource<? extends T> fallback;

        public SwitchIfEmptyObserver(ResultObserver2<? super T> actual, MaybeSource<? extends T> mainSource) {
            this.downstream = actual;
            this.fallback = mainSource;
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
        public void onSubscribe(Disposable2 d) {
            // setOnce accepts only the first disposable, so downstream gets this observer once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            Disposable2 d = get();
            // Skipped if disposed. Clearing to null lets the fallback's setOnce install its
            // disposable. If dispose wins the race, the CAS fails and the fallback is never
            // subscribed.
            if (d != DisposableHelper.DISPOSED && compareAndSet(d, null)) {
                fallback.subscribe(new FallbackObserver<T>(this, downstream));
            }
        }

        public static final class FallbackObserver<T> implements ResultObserver2<T> {

            public final ResultObserver2<? super T> downstream;

            public final AtomicReference<Disposable2> parentDisposable;

            public FallbackObserver(AtomicReference<Disposable2> parentDisposable,
                                    ResultObserver2<? super T> downstream) {
                this.downstream = downstream;
                this.parentDisposable = parentDisposable;
            }

            @Override
            public void onSubscribe(Disposable2 d) {
                // If the parent was disposed after the CAS, setOnce disposes d right away.
                DisposableHelper.setOnce(parentDisposable, d);
            }

            @Override
            public void onSuccess(T value) {
                downstream.onSuccess(value);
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
}
