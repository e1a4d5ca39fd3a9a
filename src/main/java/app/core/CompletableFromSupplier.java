/*
 * Completable that calls a supplier once per subscription, ignores the returned value, and then
 * completes or signals the error thrown by the supplier.
 */
package app.core;


import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class CompletableFromSupplier extends Completable {
    public final ThrowingSupplier<?> callable;

    public CompletableFromSupplier(ThrowingSupplier<?> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        // Disposing this handle does not stop a running get(); it only suppresses the signal that
        // would follow.
        Disposable disposable = Disposable.empty();
        observer.onSubscribe(disposable);
        try {
            this.callable.get();
        } catch (Throwable th) {
            // Fatal errors are rethrown here instead of being delivered to the observer.
            Exceptions.throwIfFatal(th);
            if (!disposable.isDisposed()) {
                observer.onError(th);
            } else {
                RxJavaPlugins.onError(th);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
