/*
 * Maybe that calls a supplier once per subscription: a non-null result becomes onSuccess, null
 * becomes onComplete and a thrown exception becomes onError. It also implements Supplier, so get
 * returns the supplier's value directly, without any subscription.
 */
package app.core;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class SupplierSingle<T> extends Maybe<T> implements Supplier<T> {
    public final Supplier<? extends T> supplier;

    public SupplierSingle(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public T get() throws Throwable {
        return this.supplier.get();
    }

    @Override // io.reactivex.rxjava3.core.Maybe
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        // The observer may dispose inside onSubscribe, in which case the supplier is never called.
        if (d.isDisposed()) {
            return;
        }
        T value;
        try {
            value = this.supplier.get();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Once disposed, the observer takes no signals, so the error goes to the global
            // handler.
            if (d.isDisposed()) {
                RxJavaPlugins.onError(ex);
            } else {
                observer.onError(ex);
            }
            return;
        }
        // A value obtained after disposal is dropped.
        if (d.isDisposed()) {
            return;
        }
        if (value == null) {
            observer.onComplete();
        } else {
            observer.onSuccess(value);
        }
    }
}
