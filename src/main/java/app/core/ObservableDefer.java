/*
 * Calls a factory on every subscription and subscribes the observer to the source it returns, so
 * each subscriber gets its own source.
 */
package app.core;



import java9.util.Objects;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ObservableDefer<T> extends Observable<T> {
    public final Callable<? extends io.reactivex.ObservableSource<? extends T>> sourceCallable;

    public ObservableDefer(Callable<? extends io.reactivex.ObservableSource<? extends T>> sourceCallable) {
        this.sourceCallable = sourceCallable;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        io.reactivex.ObservableSource<? extends T> source;
        try {
            // A null source becomes a NullPointerException; it and any other non-fatal factory
            // error reach the observer through EmptyDisposable.error, which calls onSubscribe and
            // then onError.
            source = Objects.requireNonNull(sourceCallable.call(), "null ObservableSource supplied");
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            EmptyDisposable.error(throwable, observer);
            return;
        }
        source.subscribe(observer);
    }
}
