/*
 * Observable that emits no items and signals only an error to each subscriber, asking the supplier
 * for a fresh Throwable on every subscription.
 */
package app.core;


import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ErrorSingle<T> extends Observable<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public ErrorSingle(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Throwable error;
        try {
            // A null from the supplier becomes a NullPointerException, which is then sent to the
            // observer as the error.
            error = ObjectHelper.requireNonNull(errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            error = t;
            // Fatal errors such as VirtualMachineError are rethrown here instead of being
            // delivered.
            Exceptions.throwIfFatal(error);
        }
        // Calls onSubscribe with an empty disposable and then onError.
        EmptyDisposable.error(error, observer);
    }
}
