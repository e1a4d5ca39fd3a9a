/*
 * Defers building a Single until subscription: each subscriber calls the supplier afresh and is
 * subscribed straight to the source it returns.
 */
package app.core;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;

/**
 * Calls a Single supplier and subscribes to the returned Single.
 *
 * @param <T> the value type
 */
public final class DeferredSingle<T> extends Single<T> {

    public final ThrowingSupplier<? extends io.reactivex.rxjava3.core.SingleSource<? extends T>> supplier;

    public DeferredSingle( ThrowingSupplier<? extends io.reactivex.rxjava3.core.SingleSource<? extends T>> singleSupplier) {
        this.supplier = singleSupplier;
    }

    @Override
    public final void subscribeActual(final SingleObserver<? super T> heartbeatTimeoutListener) {
        io.reactivex.rxjava3.core.SingleSource ss;

        // A thrown error or a null result reaches the observer through an empty disposable, as
        // onSubscribe then onError; fatal errors are rethrown by throwIfFatal instead.
        try {
            ss = (io.reactivex.rxjava3.core.SingleSource) supplier.get();
            Objects.requireNonNull(ss, "The singleSupplier returned a null SingleSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, heartbeatTimeoutListener);
            return;
        }

        // This call sits outside the try, so errors thrown while subscribing to the returned
        // source are not caught above.
        ss.subscribe(heartbeatTimeoutListener);
    }
}
