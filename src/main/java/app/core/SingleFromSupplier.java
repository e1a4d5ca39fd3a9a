/*
 * Single that calls a supplier once per subscription and delivers its value, or the error it
 * throws, to the observer.
 */
package app.core;


import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import java.util.Objects;

public final class SingleFromSupplier<T> extends Single<T> {

    public final ThrowingSupplier<? extends T> supplier;

    public SingleFromSupplier(ThrowingSupplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // Handed over before the supplier runs, so downstream can cancel in onSubscribe and skip
        // the call entirely.
        Disposable disposable = Disposable.empty();
        observer.onSubscribe(disposable);
        if(disposable.isDisposed()) {
            return;
        }
        Object value;
        try {
            // A null result becomes a NullPointerException and takes the error path below.
            value = Objects.requireNonNull(this.supplier.get(), "The supplier returned a null value");
        }
        catch(Throwable error) {
            // Fatal errors are rethrown instead of delivered.
            Exceptions.throwIfFatal(error);
            if(!disposable.isDisposed()) {
                observer.onError(error);
                return;
            }
            // Once disposed, the error goes to the global RxJava handler rather than being lost.
            RxJavaPlugins.onError(error);
            return;
        }
        // A value produced after disposal is dropped.
        if(!disposable.isDisposed()) {
            observer.onSuccess((T) value);
        }
    }
}
