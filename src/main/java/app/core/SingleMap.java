package app.core;

/**
 * Maps the one success value; subscription and errors pass straight through.
 */
public final class SingleMap<T, R> extends RxSingle<R> {

    public final ObservableSource4<? extends T> source;
    public final ThrowingMapper<? super T, ? extends R> mapper;

    public SingleMap(ObservableSource4<? extends T> observableSource4, ThrowingMapper<? super T, ? extends R> throwingMapper) {
        this.source = observableSource4;
        this.mapper = throwingMapper;
    }

    @Override
    public final void subscribeActual(SingleObserver2<? super R> singleObserver2) {
        this.source.subscribe(new MapSingleObserver<>(singleObserver2, this.mapper));
    }

    public static final class MapSingleObserver<T, R> implements SingleObserver2<T> {

        public final SingleObserver2<? super R> downstream;
        public final ThrowingMapper<? super T, ? extends R> mapper;

        public MapSingleObserver(SingleObserver2<? super R> singleObserver2, ThrowingMapper<? super T, ? extends R> throwingMapper) {
            this.downstream = singleObserver2;
            this.mapper = throwingMapper;
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable2 disposable2) {
            // No wrapper is added, so downstream disposes upstream directly.
            this.downstream.onSubscribe(disposable2);
        }

        @Override
        public void onSuccess(T t) {
            R apply;
            try {
                // A null from the mapper becomes an error rather than a null success.
                apply = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable th) {
                // Fatal errors are rethrown rather than delivered downstream.
                Exceptions2.throwIfFatal(th);
                // When mapping fails, only the error is sent and onSuccess is skipped.
                onError(th);
                return;
            }
            this.downstream.onSuccess(apply);
        }
    }
}
