/*
 * Maybe that calls its supplier anew for each subscriber and subscribes that observer to the
 * source returned, so source creation waits until subscription.
 */
package app.core;




import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Maybe;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class MaybeDeferSource<T> extends Maybe<T> {
    public final Callable<? extends MaybeSource<? extends T>> maybeSupplier;

    public MaybeDeferSource(Callable<? extends MaybeSource<? extends T>> maybeSupplier) {
        this.maybeSupplier = maybeSupplier;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        MaybeSource<? extends T> source;
        try {
            // A null source or an exception from the supplier goes to the observer as onSubscribe
            // then onError, after throwIfFatal rethrows fatal errors.
            source = (MaybeSource) ObjectHelper.requireNonNull(this.maybeSupplier.call(), "The maybeSupplier returned a null MaybeSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }
        source.subscribe(observer);
    }
}
