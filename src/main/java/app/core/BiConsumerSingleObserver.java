/*
 * Funnels the outcome of a single-value source into one BiConsumer, which gets either the value
 * with a null error or a null value with the error. The observer is itself the atomic slot for the
 * upstream Disposable, so onSubscribe, dispose and isDisposed all act on that one reference.
 */
package app.core;


import io.reactivex.functions.BiConsumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class BiConsumerSingleObserver<T> extends AtomicReference<Disposable>
        implements SingleObserver<T>, Disposable {
    
    public final BiConsumer<? super T, ? super Throwable> onCallback;
    
    public BiConsumerSingleObserver(BiConsumer<? super T, ? super Throwable> onCallback) {
        this.onCallback = onCallback;
    }
    
    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
    
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
    
    @Override
    public void onSubscribe(Disposable d) {
        // setOnce accepts only the first Disposable; a later one is disposed and reported instead
        // of replacing it.
        DisposableHelper.setOnce(this, d);
    }
    
    @Override
    public void onSuccess(T value) {
        try {
            // The slot is marked DISPOSED before the callback runs, so isDisposed is already true
            // once a terminal event arrives; a callback failure is not rethrown but goes to the
            // global error hook unless it is fatal.
            lazySet(DisposableHelper.DISPOSED);
            onCallback.accept(value, null);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }
    
    @Override
    public void onError(Throwable e) {
        try {
            lazySet(DisposableHelper.DISPOSED);
            onCallback.accept(null, e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The CompositeException keeps both the upstream error and the callback's own failure.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }
}
