/*
 * Turns a pair of callbacks into a single-value observer that is also its own cancel handle. The
 * upstream Disposable arrives through onSubscribe and is kept in the inherited atomic reference. A
 * terminal signal first swaps in the disposed marker and then runs the matching callback, so
 * isDisposed reports true from then on and dispose finds nothing left to cancel. Errors thrown by
 * a callback go to the global plugin error handler instead of propagating to the caller.
 */
package app.core;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.observers.LambdaConsumerIntrospection;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerSingleObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, LambdaConsumerIntrospection {
    public final Consumer<? super T> onSuccessConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;

    public ConsumerSingleObserver(Consumer<? super T> onSuccessConsumer, Consumer<? super Throwable> onErrorConsumer) {
        this.onSuccessConsumer = onSuccessConsumer;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void onSubscribe(Disposable originalEvent) {
        // setOnce stores the handle only while the slot is empty; a second subscription is
        // disposed and reported instead of replacing the first.
        DisposableHelper.setOnce(this, originalEvent);
    }

    @Override
    public void onSuccess(T response) {
        // lazySet marks the observer as finished without disposing upstream, which has already
        // completed.
        this.lazySet(DisposableHelper.DISPOSED);
        try {
            this.onSuccessConsumer.accept(response);
        }
        catch (Throwable error) {
            // Fatal errors such as VirtualMachineError are rethrown here; any other error reaches
            // the plugin handler.
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onError(final Throwable e) {
        this.lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorConsumer.accept(e);
        }
        catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            // Both errors are kept, the original first and then the one thrown while handling it.
            RxJavaPlugins.onError(new CompositeException(new Throwable[] { e, throwable }));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return this.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public boolean hasCustomOnError() {
        // Tells callers whether a real error handler was supplied or only the library's
        // missing-handler placeholder.
        return this.onErrorConsumer != Functions.ON_ERROR_MISSING;
    }
}
