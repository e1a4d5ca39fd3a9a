/*
 * RxJava 2 Single operator that passes every signal through unchanged, except that errors first go
 * to a side-effect consumer. Each subscriber gets its own DoOnErrorObserver, which wraps the
 * downstream observer.
 */
package app.core;




import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.CompositeException;

public final class SingleDoOnError<T> extends io.reactivex.Single<T> {

    public final SingleSource<T> source;
    public final ThrowingConsumer2<? super Throwable> onErrorConsumer;

    public SingleDoOnError(SingleSource<T> source,
                           ThrowingConsumer2<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        DoOnErrorObserver doOnErrorObserver = new DoOnErrorObserver(observer);
        source.subscribe(doOnErrorObserver);
    }

    public final class DoOnErrorObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public DoOnErrorObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream disposable is handed straight down, so disposing downstream disposes
            // the source.
            downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            try {
                // The consumer runs before the downstream sees the error.
                onErrorConsumer.accept(e);
            } catch (Throwable onError) {
                // Fatal errors such as VirtualMachineError are rethrown at once instead of being
                // combined with the original error.
                Exceptions.throwIfFatal(onError);
                // A failing consumer does not hide the original error. Downstream receives a
                // CompositeException holding the original error first and the consumer's failure
                // second.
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
