package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ErrorSingle<T> extends Observable2<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public ErrorSingle(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        Throwable error;
        try {
            // Called per subscription, so each subscriber gets the error from its own call.
            error = ObjectHelper2.requireNonNull(errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            // A supplier that throws, or returns null, delivers that throwable instead; fatal
            // errors are rethrown rather than passed on.
            error = t;
            Exceptions2.throwIfFatal(error);
        }
        EmptyDisposable.error(error, observer);
    }
}
