/*
 * Observable built on a MaybeSource. Each subscriber is wrapped in a SingleToFlowableObserver that
 * subscribes to the source. A success becomes one value through complete(value), an empty
 * completion becomes complete() and an error becomes error(e), all handled by ScalarEmitter.
 * source() exposes the wrapped Maybe.
 */
package app.core;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import io.reactivex.Observable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleToFlowableAdapter<T> extends Observable<T> implements io.reactivex.internal.fuseable.HasUpstreamMaybeSource<T> {
    public final io.reactivex.MaybeSource<T> source;

    public SingleToFlowableAdapter(io.reactivex.MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> subscriber) {
        this.source.subscribe(create(subscriber));
    }

    public static <T> io.reactivex.MaybeObserver<T> create(Observer<? super T> subscriber) {
        return new SingleToFlowableObserver<>(subscriber);
    }

    @Override
    public io.reactivex.MaybeSource<T> source() {
        return this.source;
    }

    public static final class SingleToFlowableObserver<T> extends ScalarEmitter<T> implements io.reactivex.MaybeObserver<T> {
        public Disposable upstream;

        public SingleToFlowableObserver(Observer downstream) {
            super(downstream);
        }

        @Override
        public void dispose() {
            // super.dispose runs first, then the Maybe subscription is disposed; upstream is set
            // in onSubscribe, which has to come before.
            super.dispose();
            this.upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second upstream when one is already set, so downstream gets
            // onSubscribe once, and this observer is what it disposes.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void onComplete() {
            complete();
        }
    }
}
