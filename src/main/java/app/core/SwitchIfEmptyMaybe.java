/*
 * Maybe that emits its source's result, or subscribes a fallback when the source completes empty.
 * SwitchIfEmptyObserver relays success and error directly. On empty completion it subscribes a
 * FallbackObserver, which stores the fallback's disposable in the same slot, so one dispose
 * reaches whichever source is active. The fallback's success, error or completion go to the same
 * downstream.
 */
package app.core;



import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.MaybeSource;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchIfEmptyMaybe<T> extends AbstractMaybe<T, T> {

    public final MaybeSource<? extends T> fallback;

    public SwitchIfEmptyMaybe(MaybeSource<T> source, MaybeSource<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> downstream) {
        SwitchIfEmptyObserver<T> parent = new SwitchIfEmptyObserver<T>(downstream, fallback);
        source.subscribe(parent);
    }

    public static final class SwitchIfEmptyObserver<T>
            extends AtomicReference<Disposable>
            implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public final MaybeSource<? extends T> fallback;

        public SwitchIfEmptyObserver(MaybeObserver<? super T> actual, MaybeSource<? extends T> mainSource) {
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
        public void onSubscribe(Disposable d) {
            // setOnce keeps only the first disposable, and the downstream gets this observer as
            // its one handle across both sources.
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
            Disposable d = get();
            // Clearing the slot to null lets FallbackObserver's setOnce store the fallback's
            // disposable. The DISPOSED check and the compare-and-set skip the fallback if dispose
            // has already run, including a dispose that races with this call.
            if (d != DisposableHelper.DISPOSED && compareAndSet(d, null)) {
                fallback.subscribe(new FallbackObserver<T>(this, downstream));
            }
        }

        public static final class FallbackObserver<T> implements MaybeObserver<T> {

            public final MaybeObserver<? super T> downstream;

            public final AtomicReference<Disposable> parentDisposable;

            public FallbackObserver(AtomicReference<Disposable> parentDisposable,
                                    MaybeObserver<? super T> downstream) {
                this.downstream = downstream;
                this.parentDisposable = parentDisposable;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // setOnce works here only because the parent slot was cleared to null; if the slot
                // was disposed in the meantime, setOnce disposes d instead.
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
