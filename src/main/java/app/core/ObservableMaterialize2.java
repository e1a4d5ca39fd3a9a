/*
 * Turns every signal from an upstream Observable into a Notification value sent downstream through
 * onNext. subscribeActual wraps the downstream Observer in a MaterializeSubscriber and subscribes
 * it to the source; that subscriber hands itself to the downstream as its Disposable, so disposal
 * travels back upstream. Errors and completion each become one final Notification followed by
 * onComplete, so the downstream never sees onError.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ObservableMaterialize2<T> extends AbstractObservableWithUpstream<T, Notification<T>> {

    public ObservableMaterialize2(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super Notification<T>> observer) {
        MaterializeSubscriber<T> materializeObserver = new MaterializeSubscriber<>(observer);
        source.subscribe(materializeObserver);
    }

    public static final class MaterializeSubscriber<T> implements Observer<T>, Disposable {
        public final Observer<? super Notification<T>> downstream;
        public Disposable upstream;

        public MaterializeSubscriber(Observer<? super Notification<T>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe while an upstream is already held, so only the
            // first Disposable is stored and the downstream is told about this subscriber once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(Notification.<T>createOnNext(value));
        }

        @Override
        public void onError(Throwable error) {
            // An upstream error such as an IOException arrives downstream as an error Notification
            // value and then a normal completion, so the sequence ends without onError.
            downstream.onNext(Notification.<T>createOnError(error));
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            downstream.onNext(Notification.<T>createOnComplete());
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
