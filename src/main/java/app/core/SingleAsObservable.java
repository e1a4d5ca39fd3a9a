/*
 * Adapts a single-value source to an Observable by wrapping each subscriber in a
 * DeferredSingleObserver. That observer forwards onSubscribe only once. It hands a success to
 * ScalarEmitter.complete and an error to error.
 */
package app.core;

import io.reactivex.Observer;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleAsObservable<T> extends Observable<T> {

    public final ObservableSource4<? extends T> source;

    public SingleAsObservable(ObservableSource4<? extends T> source) {
        this.source = source;
    }

    public static <T> SingleObserver2<T> create(Observer<? super T> downstream) {
        return new DeferredSingleObserver<T>(downstream);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(create(observer));
    }

    public static final class DeferredSingleObserver<T> extends ScalarEmitter<T> implements SingleObserver2<T> {

        /**
         * The upstream disposable.
         */
        public Disposable upstreamDisposable;

        public DeferredSingleObserver(Observer<? super T> downstream) {
            super(downstream);
        }

        /**
         * Disposes the emitter state first and the upstream second; upstreamDisposable is set only
         * in onSubscribe.
         */
        @Override
        public void dispose() {
            super.dispose();
            upstreamDisposable.dispose();
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts d only while no upstream is held; a second onSubscribe is rejected
            // and its d is disposed.
            if (DisposableHelper.validate(this.upstreamDisposable, d)) {
                this.upstreamDisposable = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }
    }
}
