package app.core;

import io.reactivex.exceptions.CompositeException;

/**
 * Single that runs a side-effect consumer on error before passing the error on. Subscription and
 * success pass through unchanged.
 */
public final class SingleDoOnError<T> extends RxSingle<T> {

    public final ObservableSource4<T> source;
    public final ThrowingConsumer2<? super Throwable> onErrorConsumer;

    public SingleDoOnError(ObservableSource4<T> source,
                           ThrowingConsumer2<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public final void subscribeActual(SingleObserver2<? super T> observer) {
        DoOnErrorObserver doOnErrorObserver = new DoOnErrorObserver(observer);
        source.subscribe(doOnErrorObserver);
    }

    public final class DoOnErrorObserver implements SingleObserver2<T> {
        public final SingleObserver2<? super T> downstream;

        public DoOnErrorObserver(SingleObserver2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            // If the consumer itself throws a non-fatal error, both errors go downstream together
            // as a CompositeException, so neither is lost.
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable onError) {
                Exceptions2.throwIfFatal(onError);
                e = new CompositeException(e, onError);
            }
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }
}
