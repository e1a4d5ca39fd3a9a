package app.core;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes `otherSource` first. Its value only triggers the subscription to `source` and is not
 * passed on.
 */
public final class TakeUntilObservable3<T, U> extends RxSingle<T> {
    public final ObservableSource4<T> source;
    public final ObservableSource4<U> otherSource;

    public TakeUntilObservable3(ObservableSource4<T> source, ObservableSource4<U> otherSource) {
        this.source = source;
        this.otherSource = otherSource;
    }

    @Override
    public final void subscribeActual(SingleObserver2<? super T> observer) {
        TakeUntilObserver<T, U> parent = new TakeUntilObserver<>(observer, this.source);
        // Only `otherSource` is subscribed here.
        this.otherSource.subscribe(parent);
    }

    public static final class TakeUntilObserver<T, U>
    extends AtomicReference<Disposable2> implements SingleObserver2<U>, Disposable2 {
        public final SingleObserver2<? super T> downstream;
        public final ObservableSource4<T> source;

        public TakeUntilObserver(SingleObserver2<? super T> observer, ObservableSource4<T> source) {
            this.downstream = observer;
            this.source = source;
        }

        @Override
        public void onSubscribe(Disposable2 disposable) {
            // setOnce refuses a second upstream, so downstream sees onSubscribe once.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        // The main source is subscribed only after the other source emits its value.
        @Override
        public void onSuccess(U value) {
            SourceObserver<T> sourceObserver = new SourceObserver<>(this, this.downstream);
            this.source.subscribe(sourceObserver);
        }

        @Override
        public void onError(Throwable e) {
            // An error from `otherSource` ends the sequence, and `source` is never subscribed.
            this.downstream.onError(e);
        }

        @Override
        public void dispose() {
            // Disposes whatever disposable the slot currently holds.
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

    }
}
