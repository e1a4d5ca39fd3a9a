/*
 * Tests the single value from source against a fixed value and emits the outcome as a Boolean.
 * FilterObserver is subscribed to source; on success it calls predicate with the received value
 * first and the stored value second, then emits true or false. The upstream Disposable is handed
 * straight to downstream, so disposing it acts on the source.
 */
package app.core;




import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Single;
public final class SingleFilter<T> extends Single<Boolean> {
    public final SingleSource<T> source;
    public final ThrowingBiPredicate2<Object, Object> predicate;
    public final Object value;

    public SingleFilter(SingleSource<T> source, Object value, ThrowingBiPredicate2<Object, Object> predicate) {
        this.source = source;
        this.value = value;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> observer) {
        FilterObserver filterObserver = new FilterObserver(observer);
        source.subscribe(filterObserver);
    }

    public final class FilterObserver implements SingleObserver<T> {

        public final SingleObserver<? super Boolean> downstream;

        public FilterObserver(SingleObserver<? super Boolean> observer) {
            downstream = observer;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            SingleObserver<? super Boolean> obs = downstream;
            boolean result;
            try {
                // The parameter shadows the field, so the stored value is reached through
                // SingleFilter.this.
                result = predicate.test(value, SingleFilter.this.value);
            } catch (Throwable ex) {
                // throwIfFatal rethrows fatal errors; any other predicate failure becomes onError
                // instead of a result.
                Exceptions.throwIfFatal(ex);
                obs.onError(ex);
                return;
            }
            obs.onSuccess(result);
        }
    }
}
