/*
 * Single operator that applies a ThrowingMapper to the source's success value and emits the
 * result. MapSingleObserver passes subscription and errors straight through, and turns an
 * exception from the mapper or a null result into onError.
 */
package app.core;




import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Single;
public final class SingleMap<T, R> extends Single<R> {

    public final SingleSource<? extends T> source;
    public final ThrowingMapper<? super T, ? extends R> mapper;

    public SingleMap(SingleSource<? extends T> observableSource4, ThrowingMapper<? super T, ? extends R> throwingMapper) {
        this.source = observableSource4;
        this.mapper = throwingMapper;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> singleObserver2) {
        this.source.subscribe(new MapSingleObserver<>(singleObserver2, this.mapper));
    }

    public static final class MapSingleObserver<T, R> implements SingleObserver<T> {

        public final SingleObserver<? super R> downstream;
        public final ThrowingMapper<? super T, ? extends R> mapper;

        public MapSingleObserver(SingleObserver<? super R> singleObserver2, ThrowingMapper<? super T, ? extends R> throwingMapper) {
            this.downstream = singleObserver2;
            this.mapper = throwingMapper;
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onSubscribe(Disposable disposable2) {
            // The upstream Disposable goes straight downstream, because this observer keeps no
            // state of its own to clear.
            this.downstream.onSubscribe(disposable2);
        }

        @Override
        public void onSuccess(T t) {
            R apply;
            try {
                // A null result becomes a NullPointerException carrying this message, which the
                // catch below handles like any other mapper failure.
                apply = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable th) {
                // Fatal errors are rethrown. Any other error goes to onError, and the return skips
                // the success path.
                Exceptions.throwIfFatal(th);
                onError(th);
                return;
            }
            this.downstream.onSuccess(apply);
        }
    }
}
