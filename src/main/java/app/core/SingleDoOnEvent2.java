package app.core;

import io.reactivex.exceptions.CompositeException;

/**
 * Calls onEvent exactly once for the terminal signal, before forwarding it.
 */
public final class SingleDoOnEvent2<T> extends Single2<T> {

    public final ObservableSource4<T> source;
    public final EventConsumer<? super T, ? super Throwable> onEvent;

    public final class DoOnEventObserver implements SingleObserver2<T> {
        public final SingleObserver2<? super T> downstream;

        public DoOnEventObserver(SingleObserver2<? super T> singleObserver2) {
            this.downstream = singleObserver2;
        }

        /**
         * If the callback throws, both errors go downstream together in a CompositeException.
         * Fatal throwables are rethrown instead.
         */
        @Override
        public void onError(Throwable th) {
            try {
                SingleDoOnEvent2.this.onEvent.accept(null, th);
            } catch (Throwable th2) {
                Exceptions2.throwIfFatal(th2);
                th = new CompositeException(th, th2);
            }
            this.downstream.onError(th);
        }

        /**
         * The upstream disposable is passed through as is, with no wrapping.
         */
        @Override
        public void onSubscribe(Disposable2 disposable2) {
            this.downstream.onSubscribe(disposable2);
        }

        /**
         * If the callback throws, the value is not delivered and downstream receives the
         * callback's error instead.
         */
        @Override
        public void onSuccess(T t) {
            try {
                SingleDoOnEvent2.this.onEvent.accept(t, null);
            } catch (Throwable th) {
                Exceptions2.throwIfFatal(th);
                this.downstream.onError(th);
                return;
            }
            this.downstream.onSuccess(t);
        }
    }

    public SingleDoOnEvent2(ObservableSource4<T> observableSource4, EventConsumer<? super T, ? super Throwable> eventConsumer) {
        this.source = observableSource4;
        this.onEvent = eventConsumer;
    }

    @Override
    public final void subscribeActual(SingleObserver2<? super T> singleObserver2) {
        this.source.subscribe(new DoOnEventObserver(singleObserver2));
    }
}
