/*
 * Relays the source's items and errors downstream, and when the source completes, subscribes to a
 * single fallback and emits its success value followed by completion. FallbackObserver is both the
 * Observer of the source and the SingleObserver of the fallback, and it keeps the current upstream
 * disposable in its own AtomicReference slot, so disposing it cancels whichever source is active.
 */
package app.core;

import io.reactivex.SingleSource;

import io.reactivex.Observer;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableFallbackOnComplete<T>
extends Observable6<T, T> {
    public final SingleSource<? extends T> fallback;

    public ObservableFallbackOnComplete(Observable<T> observable, SingleSource<? extends T> fallback) {
        super(observable);
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        FallbackObserver<T> fallbackObserver = new FallbackObserver<>(observer, this.fallback);
        this.source.subscribe(fallbackObserver);
    }

    public static final class FallbackObserver<T>
    extends AtomicReference<Disposable>
    implements Observer<T>,
    io.reactivex.SingleObserver<T>,
    Disposable {
        public boolean done;
        public final Observer<? super T> downstream;
        public SingleSource<? extends T> fallback;

        public FallbackObserver(Observer<? super T> observer, SingleSource<? extends T> fallback) {
            this.downstream = observer;
            this.fallback = fallback;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.get());
        }

        @Override
        public void onComplete() {
            // Set before the fallback subscribes, so onSubscribe does not hand this observer to
            // downstream a second time.
            this.done = true;
            // Clears the finished source's disposable without disposing it, so that setOnce can
            // accept the fallback's disposable.
            DisposableHelper.replace(this, null);
            SingleSource<? extends T> single = this.fallback;
            this.fallback = null;
            // Errors from the fallback reach downstream through the same onError used for source
            // errors.
            single.subscribe(this);
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public void onNext(T value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.setOnce(this, disposable) && !this.done) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The single success becomes one onNext followed by onComplete.
            Observer<? super T> observer = this.downstream;
            observer.onNext(value);
            observer.onComplete();
        }
    }

}
