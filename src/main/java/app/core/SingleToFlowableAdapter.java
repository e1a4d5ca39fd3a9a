package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Adapts a single-result source to an Observer. Success goes to complete(value), an empty result
 * to complete(), and errors pass through.
 */
public final class SingleToFlowableAdapter<T> extends Observable<T> implements HasSource<T> {
    public final ValueSource<T> source;

    public SingleToFlowableAdapter(ValueSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> subscriber) {
        this.source.subscribe(create(subscriber));
    }

    public static <T> ResultObserver<T> create(Observer<? super T> subscriber) {
        return new SingleToFlowableObserver<>(subscriber);
    }

    @Override
    public ValueSource<T> source() {
        return this.source;
    }

    public static final class SingleToFlowableObserver<T> extends ScalarEmitter<T> implements ResultObserver<T> {
        public Rx2Disposable upstream;

        public SingleToFlowableObserver(Observer downstream) {
            super(downstream);
        }

        @Override
        public void dispose() {
            // The own state is disposed first, then the upstream set in onSubscribe.
            super.dispose();
            this.upstream.dispose();
        }

        @Override
        public void onSubscribe(Rx2Disposable d) {
            // A second onSubscribe is refused and its disposable disposed, so downstream sees
            // onSubscribe only once.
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
