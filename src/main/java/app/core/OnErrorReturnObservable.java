/*
 * A Single that turns an upstream error into a success value. The value comes from resumeFunction
 * when one is set, otherwise from the fixed fallbackValue. Each subscription wraps the downstream
 * observer in an inner observer, which forwards subscription and success untouched and rewrites
 * only onError. A null replacement is reported as an error, because a Single cannot emit null.
 */
package app.core;




import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Single;
import io.reactivex.exceptions.CompositeException;

public final class OnErrorReturnObservable<T> extends Single<T> {
    public final T fallbackValue;
    public final ThrowingMapper<? super Throwable, ? extends T> resumeFunction;
    public final SingleSource<? extends T> source;

    public OnErrorReturnObservable(SingleSource<? extends T> observableSource4, ThrowingMapper<? super Throwable, ? extends T> mapper, T t) {
        this.source = observableSource4;
        this.resumeFunction = mapper;
        this.fallbackValue = t;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver2) {
        // Each subscriber gets its own inner observer, so no per-subscription state is shared
        // between subscribers.
        this.source.subscribe(new OnErrorReturnObserver(singleObserver2));
    }

    public final class OnErrorReturnObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public OnErrorReturnObserver(SingleObserver<? super T> singleObserver2) {
            this.downstream = singleObserver2;
        }

        @Override
        public final void onError(Throwable th) {
            T value;
            OnErrorReturnObservable<T> parent = OnErrorReturnObservable.this;
            // When resumeFunction is set it takes precedence and fallbackValue is ignored. Either
            // one may yield null, which is handled below.
            if (parent.resumeFunction != null) {
                try {
                    value = parent.resumeFunction.apply(th);
                } catch (Throwable error) {
                    // Fatal errors are rethrown. Any other mapping failure reaches downstream
                    // together with the original error as a CompositeException, so neither cause
                    // is lost.
                    Exceptions.throwIfFatal(error);
                    this.downstream.onError(new CompositeException(th, error));
                    return;
                }
            } else {
                value = parent.fallbackValue;
            }
            if (value != null) {
                this.downstream.onSuccess(value);
            } else {
                // The NullPointerException keeps the upstream error as its cause, so the original
                // failure still appears in the stack trace.
                Throwable nullError = new NullPointerException("Value supplied was null");
                nullError.initCause(th);
                this.downstream.onError(nullError);
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable2) {
            this.downstream.onSubscribe(disposable2);
        }

        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }
    }
}
