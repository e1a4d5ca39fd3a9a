package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ObservableDefer<T> extends Observable<T> {
    public final Callable<? extends ObservableSource2<? extends T>> sourceCallable;

    public ObservableDefer(Callable<? extends ObservableSource2<? extends T>> sourceCallable) {
        this.sourceCallable = sourceCallable;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        ObservableSource2<? extends T> source;
        try {
            source = Objects.requireNonNull(sourceCallable.call(), "null ObservableSource supplied");
        } catch (Throwable throwable) {
            // Fatal errors are rethrown. Other failures and a null source reach the observer as
            // onSubscribe followed by onError.
            Exceptions2.throwIfFatal(throwable);
            EmptyDisposable.error(throwable, observer);
            return;
        }
        source.subscribe(observer);
    }
}
