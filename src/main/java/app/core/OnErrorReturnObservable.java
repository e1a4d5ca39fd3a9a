package app.core;

import io.reactivex.exceptions.CompositeException;

public final class OnErrorReturnObservable<T> extends RxSingle<T> {
    public final T fallbackValue;
    public final ThrowingMapper<? super Throwable, ? extends T> resumeFunction;
    public final ObservableSource4<? extends T> source;

    /**
     * On error, the mapper is used when present. Otherwise fallbackValue is used.
     */
    public OnErrorReturnObservable(ObservableSource4<? extends T> observableSource4, ThrowingMapper<? super Throwable, ? extends T> mapper, T t) {
        this.source = observableSource4;
        this.resumeFunction = mapper;
        this.fallbackValue = t;
    }

    @Override
    public final void subscribeActual(SingleObserver2<? super T> singleObserver2) {
        this.source.subscribe(new OnErrorReturnObserver(singleObserver2));
    }

    public final class OnErrorReturnObserver implements SingleObserver2<T> {
        public final SingleObserver2<? super T> downstream;

        public OnErrorReturnObserver(SingleObserver2<? super T> singleObserver2) {
            this.downstream = singleObserver2;
        }

        @Override
        public final void onError(Throwable th) {
            T value;
            OnErrorReturnObservable<T> parent = OnErrorReturnObservable.this;
            // resumeFunction always wins when set; fallbackValue is read only when it is null.
            if (parent.resumeFunction != null) {
                try {
                    value = parent.resumeFunction.apply(th);
                } catch (Throwable error) {
                    // Fatal throwables are rethrown. Any other mapper failure reaches downstream
                    // together with the original error.
                    Exceptions2.throwIfFatal(error);
                    this.downstream.onError(new CompositeException(th, error));
                    return;
                }
            } else {
                value = parent.fallbackValue;
            }
            // A null replacement is never emitted as success. It becomes a NullPointerException
            // whose cause is the original error.
            if (value != null) {
                this.downstream.onSuccess(value);
            } else {
                Throwable nullError = new NullPointerException("Value supplied was null");
                nullError.initCause(th);
                this.downstream.onError(nullError);
            }
        }

        @Override
        public final void onSubscribe(Disposable2 disposable2) {
            this.downstream.onSubscribe(disposable2);
        }

        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }
    }
}
